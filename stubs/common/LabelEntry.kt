// Stand-in for a shrunk library entry that carries a label (read by app.navigation.LabelExtractor). No job reaches it.
package common

class LabelEntry(@JvmField val label: Any?)
