// Stand-in for OMID's shrunk device-category ordinal (categories are numbered from 1).
package x

object e_2 {
    @JvmStatic fun d(category: Int): Int = category - 1
}
