// Stand-in for Kotlin reflect's raw projection computer. No job reaches it.
package erasure

class RawProjectionComputer
