// Stand-in for viewpager2's shrunk accessibility command holder (its pager).
package pager

class PagerState(@JvmField val owner: Any?)
