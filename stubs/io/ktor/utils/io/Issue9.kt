// Stand-in for a Ktor byte channel under its shrunk name, held by a generated continuation.
package io.ktor.utils.io

class n_2
