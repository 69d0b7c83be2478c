// Stand-in for a shrunk ViewPager-package interface that Holder implements; none of its members is called.
package androidx.viewpager.widget

interface g_2
