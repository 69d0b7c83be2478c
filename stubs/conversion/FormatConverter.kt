// Stand-in for Ktor's content converter type under a shrunk name, held by a generated continuation.
package conversion

class FormatConverter
