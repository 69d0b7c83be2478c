// Stand-in for a shrunk thread pool holder (its size). No job reaches it.
package threads

class ThreadPoolHolder(@JvmField val size: Int)
