package com.my.target

import android.view.MotionEvent
import android.view.View

import cheats.CheatScreenController

import com.unity3d.ads.adplayer.AndroidWebViewContainer

import surfaces.TouchSurface

import java.util.ArrayList

/** Forwards touch events to the handler selected by [kind]; [target] holds that handler. */
class TouchDispatcher(target: Any?, kind: Int) : View.OnTouchListener {

    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    /**
     * Dispatches on [kind], and each kind casts [target] to its own handler type, so a mismatched kind and
     * target pair fails with ClassCastException on the first event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 ->  {
                return e0_2.a(target as e0_2.e_2, v, event)
            }
            1 ->  {
                with (target as n9_2) {
                        return a(v, event)
                    }
            }
            2 -> {
                return z5_2.a(target as z5_2.b_2, v, event)
            }
            3 -> return AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            4 -> return TouchSurface.handleTouch(target as TouchSurface, v, event)
            5 -> {
                with (target as CheatScreenController) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            var delta = System.currentTimeMillis() - pressTimeStamp
                            
                            // A gap below zero (the clock moved back) or above 300 ms clears the
                            // flag before the screen is stopped.
                            if (delta < 0L || delta > 300L) {
                                checkPressedWhileCheatScreen = false
                            }
                            
                            stopCheatScreen()
                            checkPressedWhileCheatScreen = true
                            pressTimeStamp = System.currentTimeMillis()
                        }
                        // Always returns false, so the view's own touch handling still runs.
                        return false
                    }
            }
            6 -> return (target as (Any?, Any?) -> Any?).invoke(v, event) as Boolean
            else -> {
                target as ArrayList<*>
                var consumed = false

                // Every handler sees the event; it counts as consumed if any of them consumed it.
                for (item in target) {
                    // The handler is invoked before `consumed` is tested, so handlers after a
                    // consuming one still run.
                    if ((item as (Any?, Any?) -> Any?).invoke(v, event) as Boolean || consumed) {
                        consumed = true
                    } else {
                        continue
                    }
                }
                return consumed
            }
        }
    }
}
