// Stand-in for the measurement SDK's HTML anchors (library internals): a tag goes after an opening
// element or before a closing one, never inside an HTML comment.
package html

import java.util.regex.Pattern

object HtmlPatterns {
    @JvmField val FIRST_OPENING: Pattern = tag("<head[^>]*>")
    @JvmField val FIRST_CLOSING: Pattern = tag("</head>")
    @JvmField val SECOND_OPENING: Pattern = tag("<body[^>]*>")
    @JvmField val SECOND_CLOSING: Pattern = tag("</body>")
    @JvmField val THIRD_OPENING: Pattern = tag("<html[^>]*>")
    @JvmField val THIRD_CLOSING: Pattern = tag("</html>")
    @JvmField val FALLBACK: Pattern = tag("<[a-z]")

    private fun tag(regex: String) = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)

    @JvmStatic fun insertAfterMatch(html: String, out: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>) =
        insert(html, out, pattern, tag, comments, true)

    @JvmStatic fun insertBeforeMatch(html: String, out: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>) =
        insert(html, out, pattern, tag, comments, false)

    private fun insert(html: String, out: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>, after: Boolean): Boolean {
        val m = pattern.matcher(html)
        while (m.find()) {
            if (comments.any { m.start() >= it[0] && m.start() <= it[1] }) continue
            val at = if (after) m.end() else m.start()
            out.append(html, 0, at).append(tag).append(html, at, html.length)
            return true
        }
        return false
    }
}
