// Stand-ins for shrunk Ktor HTTP types in package ki: the URL parameters builder (z_2) and a parameters value (a0_2). No job reaches them.
package ki

class z_2 {
    @JvmField val values = LinkedHashMap<String, List<String>>()
}

class a0_2(@JvmField val values: Map<*, *>, val kind: Int)
