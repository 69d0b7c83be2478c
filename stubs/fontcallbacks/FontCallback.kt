// Stand-in for androidx.core's font request callback. No job reaches it.
package fontcallbacks

interface FontCallback {
    fun onFontLoaded(typeface: android.graphics.Typeface) {}
}
