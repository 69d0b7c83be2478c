// The stream reader under a shrunk name.
package readers

typealias InputReader = java.io.InputStreamReader
