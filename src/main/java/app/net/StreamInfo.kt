package app.net

/** sendHeadQuery's answer under the name NetworkHelper gives it: the response's content type. */
typealias StreamInfo = ContentType
