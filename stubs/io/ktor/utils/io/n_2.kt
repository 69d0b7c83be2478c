// Stand-in for Ktor's byte read channel (library internals): whether it has more to read.
package io.ktor.utils.io

interface n_2 {
    fun e(): Boolean
}
