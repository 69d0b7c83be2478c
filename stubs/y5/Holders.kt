// Stand-ins for shrunk holders in package y5: of an EditText (e_2), of a URL handler (q_2.g) and
// of a DataStore binding (n_2.e). No job reaches them: plain bodies.
package y5

import android.widget.EditText

class e_2(@JvmField val text: EditText)

class q_2(@JvmField val g: Any?)

class n_2(@JvmField val e: Any?)

class s_2(@JvmField val c: Any?, @JvmField val d: Any?)
