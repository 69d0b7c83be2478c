// Stand-in for a shrunk value type. No job reaches it: plain body.
package d7

class h_2
