package app.net

/** sendHeadQuery's answer, the stream info the collection checks read. */
typealias StreamInfo = helpers.StreamInfo
