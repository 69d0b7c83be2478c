// Stand-ins for the myTracker SDK (not served here): the shrunk tasks that app.dispatch.TaskRunnable
// runs. Nothing is tracked, so each has a plain body.
package com.my.tracker.obfuscated

class b0_2 { fun a() {} }

class c_2 { companion object { @JvmStatic fun b(task: c_2) {} } }

class d0_2 { companion object { @JvmStatic fun a(task: d0_2) {} } }

class p_2 { companion object { @JvmStatic fun l(task: p_2) {} } }
