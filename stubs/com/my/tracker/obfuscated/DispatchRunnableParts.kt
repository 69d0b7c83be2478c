// Stand-in for the myTracker SDK (not served here): the shrunk types and member that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.tracker.obfuscated

import android.content.Context

class a1_2
class w0_2

class c0_2 {
    companion object {
        fun b(context: Context, config: a1_2, event: p_2, sender: w0_2) {}
    }
}
