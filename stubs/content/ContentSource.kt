// Stand-in for Ktor's ContentType under the name ContentFlow takes it: the same value as conversion.FormatConverter.
package content

typealias ContentSource = conversion.FormatConverter
