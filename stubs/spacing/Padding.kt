// Stand-in for a mutable padding (left, top, right, bottom).
package spacing

class Padding {
    @JvmField var left = 0
    @JvmField var top = 0
    @JvmField var right = 0
    @JvmField var bottom = 0
}
