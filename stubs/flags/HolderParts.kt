// Stand-in for media3 SntpClient's private lock and flag: the flag hands on to the served client.
package flags

object DownloadFlags {
    @JvmField val lock = Any()
    val initialized: Boolean get() = androidx.media3.exoplayer.util.SntpClient.isInitialized()
}
