// Stand-ins for Play Core's shrunk context holder (z_2.f gives the context) and a shrunk task value
// (w0_2). No job reaches them: plain bodies.
package i4

import android.content.Context

class z_2(@JvmField val context: Context) {
    fun f(): Context = context
}

class w0_2
