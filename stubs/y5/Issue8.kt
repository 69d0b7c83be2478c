// Stand-in for a shrunk holder of an EditText. No job reaches it: plain body.
package y5

import android.widget.EditText

class e_2(@JvmField val text: EditText)
