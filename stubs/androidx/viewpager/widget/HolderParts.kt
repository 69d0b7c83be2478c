// Stand-in for a shrunk interface of the ViewPager package that Holder implements; none of its
// members is called.
package androidx.viewpager.widget

interface g_2
