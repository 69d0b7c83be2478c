// Stand-in for a shrunk ViewPager2 accessibility command interface.
package r8

interface f_2 {
    fun m(view: android.view.View): Boolean
}
