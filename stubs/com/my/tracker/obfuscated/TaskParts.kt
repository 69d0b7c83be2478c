// Stand-ins for the myTracker SDK's shrunk tasks (not served here). Nothing is tracked: plain bodies.
package com.my.tracker.obfuscated

class b0_2 { fun a() {} }

class c_2 { companion object { @JvmStatic fun b(task: c_2) {} } }

class d0_2 { companion object { @JvmStatic fun a(task: d0_2) {} } }

class p_2 { companion object { @JvmStatic fun l(task: p_2) {} } }
