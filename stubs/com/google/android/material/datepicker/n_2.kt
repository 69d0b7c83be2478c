// Stand-in for a shrunk merged click listener (target, kind) in Material's datepicker package.
// No job reaches it: plain body.
package com.google.android.material.datepicker

import android.view.View

class n_2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {}
}
