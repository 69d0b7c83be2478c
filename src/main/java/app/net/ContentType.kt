/*
 * Mutable pair of content type and charset, defaulting to "unsupported" and "undefined".
 */
package app.net

data class ContentType(var type: String = "unsupported", var charset: String = "undefined")
