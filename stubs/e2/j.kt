// Stand-in for media3 DASH's shrunk ranged URI. No job reaches it: plain body.
package e2

class j
