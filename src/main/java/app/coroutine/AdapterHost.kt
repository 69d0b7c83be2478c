/*
 * A single class implements several small interfaces and forwards each call to a delegate object
 * whose expected type depends on the method called. Where one method serves two delegate types,
 * the integer mode chosen at construction picks the branch. The secondary constructors build the
 * delegate from a mode number, an edit text, a notification or a copied map. A caller must
 * therefore pair each method with the delegate type that method casts to, or the cast fails.
 * Methods such as the preference accessors and the state update act directly on the delegate, so
 * that state is shared with anyone else holding it.
 */
package app.coroutine

import android.app.Notification
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import mediasession.m2_2
import java.util.Collections
import java.util.Objects
import app.view.nw
import app.view.ow
import org.json.JSONException
import org.json.JSONObject
import s0.w1_2

class AdapterHost(@JvmField var delegate: Any?, @JvmField val mode: Int) :
    s0.u_2, t0.o_2, d2.i_2, em.a_2, i2.c_2, e7.b_2, jf.f_2, n9.p_2 {

    /**
     * Copies the source map into a new HashMap before wrapping it unmodifiable, so later changes
     * to the source map do not show through this delegate; mode 5 marks this case.
     */
    constructor(source: o5.p_2) : this(Collections.unmodifiableMap(HashMap(source.b as HashMap<Any?, Any?>)), 5)

    /**
     * Modes 12, 17, 18, 23 and 27 each get a fresh object and 28 gets a null delegate; any other
     * mode gets a delegate built from InitialState.
     */
    constructor(mode: Int) : this(
        when (mode) {
            12 -> Rect()
            17 -> g2.d_2(5, 1.0f, false)
            18 -> SparseArray<Any?>()
            23 -> m2_2(19)
            27 -> Uri.EMPTY
            28 -> null
            else -> om.m_2.c(InitialState)
        },
        mode
    )

    constructor(text: EditText) : this(y5.e_2(text), 19)

    constructor(notification: Notification) : this(notification, 20)

    /**
     * Reads the local_testing_dir entry from the application's manifest metadata; it returns null
     * when the package lookup throws, when there is no metadata bundle, or when the bundle has no
     * such string.
     */
    override fun a(): Any? {
        val context = (delegate as i4.z_2).f()
        val metaData = try {
            // If the package is not found or it has no metadata, the result is null.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return null
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return metaData.getString("local_testing_dir")
    }

    /**
     * These long-valued overrides ignore their inputs, apart from this one returning its second
     * argument; the others return fixed constants.
     */
    override fun a(first: Long, second: Long): Long = second

    override fun b(first: Long, second: Long): Long = 0L

    // Long.MIN_VALUE + 1
    override fun c(first: Long, second: Long): Long = -9223372036854775807L

    override fun d(index: Long): e2.j? = delegate as e2.j?

    override fun e(): Any? {
        val holder = delegate as b2.l_2
        return j6.j(holder.d as d7.h_2, holder.e as i4.w0_2)
    }

    override fun f(first: Long, second: Long): Long = 0L

    /**
     * Supertypes whose constructor does not resolve to an fk.e_2 descriptor are dropped, so the
     * list can be shorter than the supertypes and is empty when none resolve.
     */
    override fun g(o: Any?): Iterable<Any?> {
        val provider = delegate as ek.p_2
        val supertypes = (o as fk.e_2).n0().c()
        val list = ArrayList<fk.e_2>()
        for (supertype in supertypes as Iterable<vl.v_2>) {
            val classDescriptor = supertype.i().b()?.a() as? fk.e_2
            // Prefer the provider's mapping, fall back to the descriptor itself.
            val mapped = if (classDescriptor != null) provider.f(classDescriptor) ?: classDescriptor else null
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    override fun getTimeUs(index: Long): Long = 0L

    /**
     * The category is a.a_2.a_5 only when the UI mode manager exists and reports mode type 4,
     * since the first test is implied by the second; every other case uses 2.
     */
    fun getOutputDeviceState(view: View): JSONObject {
        var noOutputDevice = false
        val state = kb.b_2.a(0, 0, 0, 0)
        val uiModeManager = yo.b_2.b
        val deviceCategory = if (uiModeManager != null) {
            val modeType = uiModeManager.currentModeType
            if (modeType != 1 && modeType == 4) a.a_2.a_5 else 2
        } else {
            2
        }
        // Only a lookup result of 1 sets the flag, and every other value leaves noOutputDevice
        // false.
        when (kb.a_2.a[x.e_2.d(deviceCategory)]) {
            1 -> noOutputDevice = true
        }
        try {
            state.put("noOutputDevice", noOutputDevice)
            return state
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
            return state
        }
    }

    override fun i(value: Long): Long = 1L

    override fun j(): Any? = delegate as Uri?

    override fun k(view: View, insets: w1_2): w1_2 = when (mode) {
        // The app bar stores the insets only when it fits system windows and stores null
        // otherwise; redraw and relayout happen only when the stored value changes, and the
        // incoming insets are returned unchanged.
        2 -> {
            val appBar = delegate as AppBarLayout
            val newInsets = if (appBar.fitsSystemWindows) insets else null
            if (!Objects.equals(appBar.h, newInsets)) {
                appBar.h = newInsets
                appBar.setWillNotDraw(!(appBar.v != null && appBar.topInset > 0))
                appBar.requestLayout()
            }
            insets
        }

        else -> {
            val impl = insets.a
            val layout = delegate as CoordinatorLayout
            var applied = insets
            // Equal insets skip all work and are returned as given.
            if (!Objects.equals(layout.o, insets)) {
                layout.o = insets
                val hasTopInset = insets.d() > 0
                layout.p = hasTopInset
                layout.setWillNotDraw(!(hasTopInset || layout.background != null))
                // The loop is skipped when impl.m() is already true, the same check that ends it
                // early inside.
                if (!impl.m()) {
                    val childCount = layout.childCount
                    for (i in 0 until childCount) {
                        val child = layout.getChildAt(i)
                        val behavior = (child.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).a
                        // A fitting child's behavior gets the insets first; once they are consumed
                        // the remaining children get none.
                        if (child.fitsSystemWindows && behavior != null) {
                            applied = behavior.d(layout, child, applied)
                            if (applied.a.m()) {
                                break
                            }
                        }
                    }
                }
                layout.requestLayout()
            }
            // Returns what the last behavior produced, or the original insets when no behavior
            // ran.
            applied
        }
    }

    override fun l(): Boolean = true

    /**
     * Only when behavior.s accepts the view does it shift the view, make it transparent, notify
     * the listener and return true; otherwise nothing changes and false is returned.
     */
    override fun m(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        if (behavior.s(view)) {
            val isRtl = view.layoutDirection == 1
            val direction = behavior.e
            // Move the view fully out of sight in the swipe direction.
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            behavior.b?.onDismiss(view)
            return true
        }
        return false
    }

    override fun n(): Long = 0L

    override fun o(first: Long, second: Long): Long = 1L

    override fun p(value: Any): Boolean = value is Uri

    fun currentState(): ReadState? = (delegate as om.a1_2).value as ReadState?

    fun getString(key: String): String? {
        val prefs = delegate as SharedPreferences
        // Checking contains first keeps an absent key, reported as null, apart from a stored
        // value.
        if (prefs.contains(key)) {
            return prefs.getString(key, "")
        }
        return null
    }

    /**
     * The error is logged first and then posted through the dispatcher's handler; when that
     * handler is null, nothing is posted.
     */
    fun onAudioSinkError(e: Exception) {
        u1.a_2.g("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (delegate as c2.f0_2).E0
        val handler = eventDispatcher.b
        handler?.post(c2.i_2(eventDispatcher, e, 5))
    }

    /**
     * The view is hidden only while it still has a parent, but the delegate is called with 0 in
     * every case.
     */
    fun onDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as d9.h_2).a(0)
    }

    /**
     * Both edits use apply, which updates the in-memory preferences at once and writes them to
     * disk in the background.
     */
    fun putString(key: String, value: String?) {
        val editor = (delegate as SharedPreferences).edit().putString(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        val editor = (delegate as SharedPreferences).edit().remove(key)
        editor.apply()
    }

    /**
     * A list becomes a list of MediaItem and a single Parcel becomes one MediaItem; anything else,
     * null included, is sent as null.
     */
    fun sendResult(result: Any?) {
        val browserResult = delegate as MediaBrowserService.Result<Any?>
        if (result is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(result.size)
            for (item in result) {
                val parcel = item as Parcel
                // Each parcel is rewound before reading and recycled afterwards, so callers must
                // not reuse it; list entries that are not parcels fail the cast.
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            browserResult.sendResult(items)
            return
        }
        if (result is Parcel) {
            result.setDataPosition(0)
            browserResult.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
            result.recycle()
            return
        }
        browserResult.sendResult(null)
    }

    /**
     * For types accepted by r1.m0_2.m, the result is built from 4 when the type can be decoded at
     * the current SDK level and from 1 otherwise; a missing or unaccepted type gives 0. For
     * example, image/avif on SDK 33 gives 1 and on SDK 34 gives 4.
     */
    fun supportsFormat(format: r1.p_2): Int {
        val mimeType = format.n
        if (mimeType != null && r1.m0_2.m(mimeType)) {
            val sdkInt = u1.y_2.a
            val supported = when (mimeType) {
                "image/avif" -> sdkInt >= 34
                "image/heic", "image/heif" -> sdkInt >= 26
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> true
                else -> false
            }
            if (supported) {
                return a0.f_2.c(4, 0, 0, 0)
            }
            return a0.f_2.c(1, 0, 0, 0)
        }
        return a0.f_2.c(0, 0, 0, 0)
    }

    /**
     * The loop rereads the value on each pass and repeats until stateFlow.g accepts the current
     * and next pair. For example, a DataState at version 3 is replaced by a new state of version
     * 4, but a new state of version 3 leaves it unchanged.
     */
    fun updateState(newState: ReadState) {
        val stateFlow = delegate as om.a1_2
        while (true) {
            val current = stateFlow.value
            val state = current as ReadState
            // Only a newer version replaces data; an error state is kept.
            val next = when (state) {
                is FinalFailureState -> newState
                InitialState -> newState
                is DataState -> if (newState.version > state.version) newState else state
                is ReadFailureState -> state
            }
            if (stateFlow.g(current, next)) {
                return
            }
        }
    }

    companion object {
        /**
         * Without a style the divider gets a fixed color and horizontal orientation; with one,
         * both are resolved through the resolver, and the divider is horizontal only when the
         * orientation resolves to nw.HORIZONTAL.
         */
        @JvmStatic
        fun applyDividerStyle(divider: le.c0_2, style: ow?, resolver: yf.h_2) {
            if (style == null) {
                // Default divider color when no style is set.
                divider.setDividerColor(335544320)
                divider.setHorizontal(true)
                return
            }
            divider.setDividerColor((style.a.a(resolver) as Number).toInt())
            divider.setHorizontal(style.b.a(resolver) as nw == nw.HORIZONTAL)
        }
    }
}
