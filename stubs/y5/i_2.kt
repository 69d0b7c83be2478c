// Stand-in for a shrunk ViewPager2 accessibility provider holding its pager. No job reaches it.
package y5

class i_2(@JvmField val e: Any)
