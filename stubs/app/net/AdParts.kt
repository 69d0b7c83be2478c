// Stand-ins for the ads SDK's shrunk component factory and its parts. No job reaches them: plain bodies.
package app.net

import android.content.Context

interface cbg {
    fun a(context: Context): k_2
}

class cbx

class cbr(val a: cbx)

class cbz

class cbw(val a: Int)

class cbh

class k_2(val context: Context, val b: cbr, val c: cbz, val d: cbw, val e: cbh)
