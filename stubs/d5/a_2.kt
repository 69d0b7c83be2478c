// Stand-in for a shrunk value type in package d5 that a callback stores. No job reaches it.
package d5

class a_2
