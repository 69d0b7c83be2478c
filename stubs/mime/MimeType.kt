// Stand-in for Ktor's ContentType: a type, subtype and parameters. No job reaches it.
package mime

class MimeType(val contentType: String, val contentSubtype: String, val parameters: List<Pair<String, String>> = emptyList()) {
    fun parameter(name: String) = parameters.firstOrNull { it.first.equals(name, ignoreCase = true) }?.second

    fun withCharsetName(charset: String) =
        MimeType(contentType, contentSubtype, parameters.filterNot { it.first.equals("charset", ignoreCase = true) } + ("charset" to charset))
}
