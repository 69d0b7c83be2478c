/*
 * Top-level helpers: names for fragment operation states and visibility codes, and a visibility
 * applier that logs in FragmentManager's verbose style. It also holds bit and gravity tests, size
 * arithmetic built on library size functions, and many string builders. The functions keep no
 * state of their own. Those that take a StringBuilder append into the caller's builder and so
 * change it.
 */
@file:JvmName("ViewHelpers")

package app.visibility

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.exceptionLabel
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.play_billing.zzck
import com.google.android.gms.measurement.internal.zzio
import enums.AlignmentUtil
import org.json.JSONException

fun isNotNull(value: Any?): Boolean = value != null

fun computeSize(a: Int, b: Int, c: Int): Int = zzck.zzw(a) + b + c

fun concatStrings(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

/**
 * Unknown states, including 0, map to the text "null" rather than to a null reference.
 */
fun operationStateName(state: Int): String = when (state) {
    1 -> "NONE"
    2 -> "ADDING"
    3 -> "REMOVING"
    else -> "null"
}

/**
 * Codes start at 1; 0 and anything above 4 yield the text "null".
 */
fun visibilityName(visibility: Int): String = when (visibility) {
    1 -> "REMOVED"
    2 -> "VISIBLE"
    3 -> "GONE"
    4 -> "INVISIBLE"
    else -> "null"
}

@Throws(JSONException::class)
fun parseWith(parser: ag.h_2, context: ag.e_2, raw: Any?): xf.b_2 = parser.c(context, raw)

/**
 * Dispatches on AlignmentUtil.ordinal(operationState), not on the raw state. Ordinals outside 0..3
 * leave the view untouched. Logging happens only when FragmentManager verbose logging
 * is on.
 */
fun applyVisibility(operationState: Int, view: View) {
    when (AlignmentUtil.ordinal(operationState)) {
        1 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
            }
            view.visibility = View.VISIBLE
        }
        2 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
            }
            view.visibility = View.GONE
        }
        3 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
            }
            view.visibility = View.INVISIBLE
        }
        // Ordinal 0 detaches the view from its parent; a view without a ViewGroup parent is left
        // as it is and nothing is logged.
        0 -> {
            val container = view.parent as? ViewGroup
            if (container != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Removing view $view from container $container",
                    )
                }
                container.removeView(view)
            }
        }
    }
}

/**
 * 0x80 is set whatever the inputs are; for example, all zeros give 128.
 */
fun combineFlags(first: Int, second: Int, third: Int, fourth: Int): Int =
    first or second or third or 0x80 or fourth

/**
 * Only the low three bits are tested: 4 counts in either direction, 3 only when isLtr is true. For
 * example, gravity 0x13 has low bits 3, so it is true for LTR and false otherwise.
 */
fun isGravityEnd(gravity: Int, isLtr: Boolean): Boolean =
    (gravity and 7) == 4 || (isLtr && (gravity and 7) == 3)

fun computeLongSize(a: Int, b: Int, c: Int): Int = zzlk.zzz(a) + b + c

/**
 * Multiplies before dividing, so truncation happens once: fraction 3, max 10, size 4 and offset 1
 * give 30 / 4 = 7, plus 1 is 8. A size of 0 throws ArithmeticException.
 */
fun scaleOffset(fraction: Int, max: Int, size: Int, offset: Int): Int =
    fraction * max / size + offset

fun createBundle(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }

/**
 * Each call builds a fresh BillingResult carrying the given code and debug message.
 */
fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
    val builder = BillingResult.newBuilder()
    builder.setResponseCode(responseCode)
    builder.setDebugMessage(debugMessage)
    return builder.build()
}

fun getListItem(value: zzbl, index: Int, list: List<*>, itemIndex: Int): Any? {
    // zzh.zzh receives the name, index and list before the read. The item is then taken at
    // itemIndex, which may differ from index, and an out-of-range index throws
    // IndexOutOfBoundsException.
    zzh.zzh(value.name, index, list)
    return list[itemIndex]
}

/**
 * Output order is prefix, a, suffix, b; for example, (2, 5, "w=", ",h=") gives "w=2,h=5".
 */
fun buildString(a: Int, b: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(a).append(suffix).append(b).toString()

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String =
    builder.append(view.exceptionLabel()).toString()

fun appendClassName(obj: Class<*>?, prefix: String): String =
    StringBuilder(prefix).append(obj).toString()

fun appendFragment(prefix: String, fragment: Fragment, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

fun joinStrings(left: String, right: String): String = left + right

fun appendChar(prefix: String, middle: String, suffix: Char): String =
    StringBuilder(prefix).append(middle).append(suffix).toString()

fun concatThree(a: String, b: String, c: String): String = a + b + c

fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

/**
 * Mutates the caller's builder and returns its whole contents, not only the appended part; the two
 * helpers below behave the same way.
 */
fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendAllStrings(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

fun buildStringBuilder(a: Int, b: Int, prefix: String, middle: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(a).append(middle).append(b).append(suffix)

fun buildLongString(prefix: String, suffix: String, value: Long): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun logError(service: zzio, message: String) {
    service.zzaW().zze().zza(message)
}

fun requireNull(value: Any?) {
    // Any non-null value throws ClassCastException; null returns normally.
    if (value != null) throw ClassCastException()
}

/**
 * Unlike the similar helpers above, this returns nothing; the result exists only in the caller's
 * builder.
 */
fun appendIntPair(builder: StringBuilder, a: Int, middle: String, b: Int, suffix: String) {
    builder.append(a)
    builder.append(middle)
    builder.append(b)
    builder.append(suffix)
}

/**
 * Appends in argument order to the caller's builder and returns nothing.
 */
fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
