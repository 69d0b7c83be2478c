package helpers

/** What a HEAD request tells of a stream: its content type. */
data class StreamInfo(var contentType: String = "")
