// Stand-in for Jetpack Navigation's shrunk navigator state. No job reaches it: plain body.
package m4

class f_2
