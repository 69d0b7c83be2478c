package com.my.target

import android.view.MotionEvent
import android.view.View

import cheats.CheatScreenController

import com.unity3d.ads.adplayer.AndroidWebViewContainer

import functions.BinaryAction

import listeners.TouchHandler

import surfaces.TouchSurface

import java.util.ArrayList

/** Forwards touch events to the handler selected by [b]; [c] holds that handler. */
class ib_2(target: Any?, kind: Int) : View.OnTouchListener {

    @JvmField
    val b: Int = kind

    @JvmField
    val c: Any? = target

    /**
     * Dispatches on [b], and each kind casts [c] to its own handler type, so a mismatched kind and
     * target pair fails with ClassCastException on the first event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (b) {
            0 ->  {
                return e0_2.a(c as e0_2.e_2, v, event)
            }
            1 ->  {
                with (c as n9_2) {
                        return a(v, event)
                    }
            }
            2 -> {
                return z5_2.a(c as z5_2.b_2, v, event)
            }
            3 -> return AndroidWebViewContainer.a(c as AndroidWebViewContainer, v, event)
            4 -> return TouchSurface.handleTouch(c as TouchSurface, v, event)
            5 -> {
                with (c as CheatScreenController) {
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
            6 -> return (c as TouchHandler).invoke(v, event) as Boolean
            else -> {
                c as ArrayList<*>
                var consumed = false

                // Every handler sees the event; it counts as consumed if any of them consumed it.
                for (item in c) {
                    // The handler is invoked before `consumed` is tested, so handlers after a
                    // consuming one still run.
                    if ((item as BinaryAction).invoke(v, event) as Boolean || consumed) {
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
