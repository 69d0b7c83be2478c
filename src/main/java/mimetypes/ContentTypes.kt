package mimetypes

/** The content types a station's address may answer with to be added. */
object ContentTypes {
    /** Audio streams. */
    @JvmField val primaryTypes = arrayOf(
        "audio/mpeg", "audio/mp3", "audio/aac", "audio/aacp", "audio/mp4", "audio/ogg", "audio/opus",
        "audio/flac", "audio/wav", "audio/x-wav", "audio/webm"
    )

    /** M3U and HLS playlists. */
    @JvmField val secondaryTypes = arrayOf("audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl", "application/vnd.apple.mpegurl")

    /** PLS playlists. */
    @JvmField val tertiaryTypes = arrayOf("audio/x-scpls", "audio/scpls", "application/pls+xml")

    /** Other stream containers. */
    @JvmField val extraTypes = arrayOf("application/ogg", "video/mp2t")
}
