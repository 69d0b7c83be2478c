// Stand-in for DivKit's map-backed variable source.
package localvars

class MapVariableSource(@JvmField val values: Map<String, Any?>)
