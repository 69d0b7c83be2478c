// Stand-in for a shrunk value built from a d7.h_2 and an i4.w0_2. No job reaches it: plain body.
package j6

class j(@JvmField val first: d7.h_2, @JvmField val second: i4.w0_2)
