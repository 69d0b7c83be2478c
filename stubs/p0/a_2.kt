// Stand-in for AndroidX core's font-provider query interface under its shrunk name.
package p0

interface a_2 {
    fun g(uri: android.net.Uri, projection: Array<String>?, selectionArgs: Array<String>?): android.database.Cursor?
    fun close()
}
