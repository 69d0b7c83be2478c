// Stand-in for an ad-SDK (Start.io) helper reading an input method's info. No job reaches it.
package com.startapp.sdk.internal

import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

object x9_2 {
    @JvmStatic fun a(manager: InputMethodManager, info: InputMethodInfo): Any? = null
}
