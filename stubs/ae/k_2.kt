// Stand-in for DivKit's shrunk image-load result. No job reaches it: plain body.
package ae

class k_2
