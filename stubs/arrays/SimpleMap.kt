// Stand-in for a shrunk simple map (a plain hash map).
package arrays

class SimpleMap(capacity: Int) : HashMap<Any?, Any?>(capacity)
