// Stand-in for Ktor's ContentType.withCharset on the shrunk content type. No job reaches it: the type is passed on as it is.
package channels

import content.ContentSource
import java.nio.charset.Charset

fun ContentSource.withCharset(charset: Charset): ContentSource = this
