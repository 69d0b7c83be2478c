// Stand-in for a shrunk key of three classes.
package keys

data class ClassTripleKey(val first: Class<*>, val second: Class<*>, val third: Class<*>)
