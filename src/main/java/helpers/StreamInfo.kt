package helpers

/** What a HEAD request tells of a stream (sendHeadQuery's answer): app.net.ContentType under the name the collection checks give it. */
typealias StreamInfo = app.net.ContentType
