// Stand-in for DivKit's shrunk typeface provider. No job reaches it.
package sd

interface b_2
