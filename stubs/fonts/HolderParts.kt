// Stand-in for DivKit's in-memory template table (templates by id). No job reaches it.
package fonts

class FontFamilyTable(@JvmField val byName: Map<String, Any?>)
