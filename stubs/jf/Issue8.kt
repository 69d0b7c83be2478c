// Stand-in for a shrunk value provider (j gives the value).
package jf

interface f_2 {
    fun j(): Any?
}
