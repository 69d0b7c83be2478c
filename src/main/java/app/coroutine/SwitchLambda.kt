/*
 * A single one-argument function class that does one of many unrelated actions, chosen by the case
 * index fixed at construction. Each call casts the captured object and the argument to the types
 * its case expects, so a wrong pairing fails with ClassCastException only when invoke runs. Most
 * cases act only for their side effects and return Unit. Others return a value: a Boolean, a query
 * result or a newly built object. Any index without its own case falls through to the RecyclerView
 * pool case at the end.
 */
package app.coroutine

import app.dispatch.s1_2
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.R
import f7.z1_2
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import app.view.he_2
import kotlin.jvm.internal.Lambda

class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val captured: Any?
    val caseIndex: Int

    /**
     * The arity passed to super is 1, which matches the single parameter of invoke.
     */
    constructor(captured: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    // The second argument is accepted but not kept.
    constructor(captured: pf.f_2, extra: z1_2, caseIndex: Int) : this(captured, caseIndex)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Collects each le.f0_2 view that has a non-null path into the map, keyed by that path. It
        // returns false for every such view, even one with a null path, and true for any other
        // view.
        8 -> (captured as LinkedHashMap<xd.c_2, View>).let {
            val view = p1 as View
            if (view is le.f0_2) {
                view.path?.let { path -> it[path] = view }
                false
            } else true
        }
        4 -> (captured as Set<*>).run {
            val receiver = p1 as eg.b_2
            // Each id is bound as its toString form, with one placeholder per id; for example,
            // three ids give "(?, ?, ?)" and three string arguments in the same order.
            val rawJsonIds = map { rawJsonId -> rawJsonId.toString() }
            receiver.b.rawQuery(
                """
    SELECT raw_json_id, raw_json_data
    FROM raw_json
    WHERE raw_json_id IN
 ${rawJsonIds.joinToString(", ", "(", ")") { "?" }}""",
                rawJsonIds.toTypedArray(),
            )
        }
        14 -> (captured as le.d0_2).let {
            it.setInteractive(p1 as Boolean)
            Unit
        }
        11 -> (captured as le.j0_2).let {
            it.setWrapDirection(
                when (he.t0_2.`$SwitchMap$kg$he_2`[(p1 as he_2).ordinal]) {
                    1 -> 0
                    else -> 1
                },
            )
            Unit
        }
        10 -> (captured as le.u_2).let {
            it.setOrientation(
                when (he.t0_2.`$SwitchMap$kg$he_2`[(p1 as he_2).ordinal]) {
                    1 -> 0
                    else -> 1
                },
            )
            Unit
        }
        12 -> (captured as le.n_2).let {
            // A worked example of the clamp: 3000000000 shifted right by 31 gives 1, which is
            // neither 0 nor -1, so the value becomes Int.MAX_VALUE. For -5 the shift gives -1, so
            // -5 passes through unchanged.
            val columnCount = (p1 as Number).toLong()
            // Clamps the long value into the Int range.
            val high = columnCount shr 31
            it.setColumnCount(
                if (high != 0L && high != -1L) {
                    if (columnCount > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    columnCount.toInt()
                },
            )
            Unit
        }
        13 -> (captured as le.s_2).let {
            val isEnabled = p1 as Boolean
            // The focus check runs before setEnabled, while the view still reports the focus state
            // it had before the change.
            if (!isEnabled && it.isFocused) {
                id.f_2.g(it)
            }
            it.`setEnabled$div_release`(isEnabled)
            Unit
        }
        23 -> (captured as a2.n_2).let {
            val runtime = p1 as ee.i_2
            val dispatcher = it.e as bb.d_2
            (dispatcher.e as ee.m0_2?)?.close()
            val shortcutDispatcher = (dispatcher.a as ne.d_2).a(runtime.a, runtime.b)
            val observer = dispatcher.f as he.m1_2
            // The observer is registered, c() is called, and then the observer is invoked once
            // with the current e and d values. It therefore receives a value straight away instead
            // of waiting for the next change.
            shortcutDispatcher.a.add(observer)
            shortcutDispatcher.c()
            observer.invoke(shortcutDispatcher.e, shortcutDispatcher.d)
            dispatcher.e = ee.m0_2(1, shortcutDispatcher, observer)
            Unit
        }
        18 -> (captured as y5.s_2).let {
            val position = (p1 as Number).toInt()
            (it.c as le.z_2)
                .viewPager.offscreenPageLimit =
                if (position == 0 || position == (it.d as je.b_2).v.c() - 1) 1 else -1
            Unit
        }
        9 -> (captured as gf.n_2).let {
            // All three fields are set before invalidateSelf, so any redraw it triggers sees the
            // new bitmap.
            it.d = p1 as Bitmap
            it.e = null
            it.h = true
            it.invalidateSelf()
            Unit
        }
        1 -> (captured as x9.w_2).let {
            p1 as Throwable?
            it.cancel(false)
            Unit
        }
        2 -> (captured as Collection<Any?>).run {
            val (_, cachedView) = p1 as Map.Entry<Any?, View>
            cj.l_2.O0(this, s0.k0_2.g(cachedView))
        }
        7 -> (captured as ViewGroup).let {
            val needClipping = p1 as Boolean
            (it as le.o_2).setNeedClipping(needClipping)
            val parent = it.parent
            // Turning clipping off also clears clipChildren on a ViewGroup parent, so the child
            // can draw outside its bounds. Turning clipping on leaves the parent unchanged.
            if (!needClipping && parent is ViewGroup) {
                parent.clipChildren = false
            }
            Unit
        }
        21 -> (captured as nd.f_2).let {
            val data = p1 as nd.e_2
            (it.b as LinkedHashMap<Any?, Any?>).remove(data.a)
            (it.c as LinkedHashMap<Any?, Any?>).remove(data.b)
            val divView = data.a

            // The f flag limits the c and b calls to at most once per object, and objects of type
            // qd.f_2 skip them entirely.
            if (divView.b !is qd.f_2 && !divView.f) {
                divView.f = true
                divView.c?.b()
                divView.b.d()
            }
            Unit
        }
        15 -> (captured as pf.g_2).let {
            it.setEllipsis(p1 as Spanned)
            Unit
        }
        // Returns whether the argument's a equals the captured object's a.
        5 -> (p1 as ee.k_2).a == (captured as gd.a_2).a
        17 -> (captured as le.z_2).let {
            val shouldReorder = p1 as Boolean
            it.setOnInterceptTouchEventListener(
                when {
                    // A listener is set only while shouldReorder is true; false clears it with
                    // null.
                    shouldReorder -> le.m0_2.a
                    else -> null
                },
            )
            Unit
        }
        22 -> (captured as ne.g_2).let { divTabsEventManager ->
            val it = p1 as ne.h_2
            val childEventListener = it.a
            val scrollableViewPagerView = divTabsEventManager.g
            val tabLayoutView = divTabsEventManager.c
            val divTabsLayout = divTabsEventManager.b
            // When there is no earlier state, or its a flag differs from the new one, both
            // overlays e and f are removed. The branch below then rebuilds only the overlay it
            // needs.
            if (scrollableViewPagerView == null || scrollableViewPagerView.a != childEventListener) {
                divTabsEventManager.e?.let { view ->
                    divTabsLayout.removeView(view)
                }
                divTabsEventManager.e = null
                divTabsEventManager.f?.let { view ->
                    divTabsLayout.removeView(view)
                }
                divTabsEventManager.f = null
            }
            val sendBeforeBuildayer = it.b
            val sendAfterBuild = it.c
            if (childEventListener) {
                // The full-size f overlay is created only once and is reused by later calls until
                // the flag changes.
                if (divTabsEventManager.f == null) {
                    val context = divTabsLayout.context
                    val logError = androidx.room.j(
                        1,
                        tabLayoutView.b as ee.Div2View,
                        id.f_2::class.java,
                        "logError",
                        "logError(Lcom/yandex/div/core/view2/Div2View;Ljava/lang/Throwable;)V",
                        1,
                        4,
                    )

                    ne.b_2(
                        context,
                        logError,
                        ne.f_2(divTabsEventManager, 0),
                        ne.f_2(divTabsEventManager, 1),
                    ).also { warningMessageLayout ->
                        divTabsLayout.addView(warningMessageLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        divTabsEventManager.f = warningMessageLayout
                    }
                }
                divTabsEventManager.f?.let { warningView ->
                    val errorsWarningMessage = when {
                        sendBeforeBuildayer > 0 && sendAfterBuild > 0 -> {
                            a0.f_2.p(it.d, "\n\n", it.e)
                        }

                        sendAfterBuild > 0 -> {
                            it.e
                        }

                        else -> it.d
                    }

                    (warningView.e as p.b1_2).setText(errorsWarningMessage)
                }
                divTabsEventManager.f?.let { warningView ->
                    val runtimeStore = (tabLayoutView.b as ee.Div2View).`getRuntimeStore$div_release`()
                    // With no runtime store the map is empty. Otherwise h's controller is put
                    // first, followed by one controller per runtime keyed by its name, so a
                    // runtime with the same key replaces it.
                    val renderErrors: Map<String, qd.VariableController> = if (runtimeStore == null) {
                        emptyMap()
                    } else {
                        val runtimes = (runtimeStore.g.c as LinkedHashMap<*, *>)
                            .map { (key, value) -> Pair(key, (value as nd.e_2).a) }
                            .toMap()
                        val controllers = LinkedHashMap<String, qd.VariableController>()
                        runtimeStore.h?.let { warning ->
                            controllers[""] = warning.b
                        }
                        for ((key, value) in runtimes) {
                            controllers[key as String] = (value as md.c_2).b
                        }
                        controllers
                    }

                    val variableMonitor = warningView.d as ne.m_2
                    val variablesByPath = variableMonitor.b
                    val oldErrors = variableMonitor.d as Map<*, *>
                    // An emptied store or a dropped controller counts as a change too, so stale
                    // errors and subscriptions go.
                    val wasErrorPresent = if (renderErrors.isEmpty()) {
                        oldErrors.isNotEmpty()
                    } else {
                        // For example, an old map with one entry and a new map with two have
                        // different sizes, so they count as changed. Two empty maps count as
                        // unchanged.
                        renderErrors.size != oldErrors.size || renderErrors.any { (key, value) -> oldErrors[key] != value }
                    }
                    if (wasErrorPresent) {
                        // The old controllers are captured before d is replaced. This lets only
                        // controllers that were not there before get a new subscription through c,
                        // so none is subscribed twice.
                        val knownControllers = cj.l_2.E1((variableMonitor.d as Map<*, *>).values) as Set<*>
                        variableMonitor.d = renderErrors

                        val addedControllers = renderErrors.filterValues { controller -> !knownControllers.contains(controller) }
                        for ((key, controller) in addedControllers) {
                            val names = (controller.b() as Iterable<we.Variable>).map { variable -> variable.getName() }
                            controller.c(names, d1_2(18, variableMonitor, key))
                        }

                        // variablesByPath is rebuilt from scratch from every current controller,
                        // keyed by its map key and the variable name, before a() is called.
                        variablesByPath.clear()
                        for ((key, controller) in variableMonitor.d as Map<String, qd.VariableController>) {
                            for (variable in controller.b() as List<we.Variable>) {
                                variablesByPath[Pair(key, variable.getName())] = variable
                            }
                        }
                        variableMonitor.a()
                    }
                }
            } else {
                // The counter shows when b() returns non-empty text or the d flag is set.
                // Otherwise it is removed, and e is cleared so that a later call creates it again.
                if (it.b().length > 0 || divTabsEventManager.d) {
                    if (divTabsEventManager.e == null) {
                        val context = divTabsLayout.context
                        val counterView = p.b1_2(context, null).apply {
                            setBackgroundResource(R.drawable.error_counter_background)
                            textSize = 12f
                            setTextColor(Color.BLACK)
                            gravity = Gravity.CENTER
                            elevation = resources.getDimension(R.dimen.div_shadow_elevation)

                            setOnClickListener(com.google.android.material.datepicker.n_2(divTabsEventManager, 13))
                        }

                        val displayMetrics = divTabsLayout.context.resources.displayMetrics
                        // A 24 by 24 counter with margins of 8 on every side, each value passed
                        // through K with the display metrics.
                        val size = xn.l_2.K(24, displayMetrics)
                        val layoutParams = ViewGroup.MarginLayoutParams(size, size)
                        val margin = xn.l_2.K(8, displayMetrics)
                        layoutParams.topMargin = margin
                        layoutParams.leftMargin = margin
                        layoutParams.rightMargin = margin
                        layoutParams.bottomMargin = margin
                        pf.h_2(divTabsLayout.context, null, 0).apply {
                            addView(counterView, layoutParams)
                            divTabsLayout.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            divTabsEventManager.e = this
                        }
                    }
                } else {
                    divTabsEventManager.e?.let { view ->
                        divTabsLayout.removeView(view)
                    }
                    divTabsEventManager.e = null
                }
                val counterView = divTabsEventManager.e?.getChildAt(0)
                if (counterView is p.b1_2) {
                    counterView.setText(it.b())
                    // The counts pick the background. Both above zero gives the combined
                    // warning-and-error style, and both zero gives neutral. For example,
                    // after-build 2 and before-build 0 gives the warning style, and after-build 0
                    // and before-build 3 gives the error style.
                    val drawableRes = when {
                        sendAfterBuild > 0 && sendBeforeBuildayer > 0 -> R.drawable.warning_error_counter_background
                        sendAfterBuild == 0 && sendBeforeBuildayer == 0 -> R.drawable.neutral_counter_background
                        sendAfterBuild > 0 -> R.drawable.warning_counter_background
                        else -> R.drawable.error_counter_background
                    }
                    counterView.setBackgroundResource(drawableRes)
                }
            }

            // The new state is stored so the next call can compare its a flag.
            divTabsEventManager.g = it
            Unit
        }
        0 -> (captured as l0_2).let {
            val e = p1 as Throwable?
            val lazyValue = it.j

            if (e != null) {
                // A non-null throwable is wrapped in x0_2 and passed to h.z before the cleanup
                // below.
                it.h.z(x0_2(e))
            }

            // isInitialized lets this close the value only if it was already created, because
            // reading value on an uncreated Lazy would create it.
            if (lazyValue.isInitialized()) {
                (lazyValue.value as u0_2).close()
            }
            Unit
        }
        16 -> (captured as TextView).setText(p1 as Spanned, TextView.BufferType.NORMAL)
        3 -> xn.d_2.l((p1 as Pair<*, *>).second as String, captured as Comparable<*>)
        20 -> (captured as md.b_2).let {
            // Variables with no entry in g give null and do nothing.
            val names = (it.g[(p1 as we.Variable).getName()] as Set<*>?)?.let { set -> cj.l_2.z1(set) }
            if (names != null) {
                for (flow in names as Iterable<String>) {
                    // Each listed name is dropped from f, and every cancel callback stored under
                    // it in h is run.
                    it.f.remove(flow)
                    val observers = it.h[flow] as hd.b0_2?
                    if (observers != null) {
                        val iterator = hd.a0_2(observers)
                        while (iterator.hasNext()) {
                            val cancel = iterator.next() as () -> Any?
                            cancel.invoke()
                        }
                    }
                }
            }
            Unit
        }
        // Every queued listener gets the string. ConcurrentLinkedQueue iteration does not throw if
        // listeners are added or removed meanwhile.
        24 -> ((captured as qd.a_2).d as ConcurrentLinkedQueue<(String) -> Any?>).forEach { listener ->
            listener.invoke(p1 as String)
        }
        25 -> {
            (captured as qd.VariableRegistry).i(p1 as we.Variable)
            Unit
        }
        // Returns the negation of a's result for the argument's c.
        26 -> !(captured as vj.d_2).a((p1 as qf.i_2).c)
        19 -> d.g_2(1, captured as m4.f_2, p1 as k4.j)
        6 -> (captured as s1_2).let {
            val emptyToken = p1 as Map<*, *>

            (it.d as Handler).removeCallbacksAndMessages(emptyToken)
            Unit
        }
        27 -> {
            p1 as IOException
            val owner = captured as qn.g_2
            // Any IOException passed in sets owner.k to true; its contents are not read.
            owner.k = true
            Unit
        }
        28 -> t4.b_2(MeasurementManager.get(captured as Context))
        else -> {
            captured as RecyclerView.RecycledViewPool
            p1 as RecyclerView

            // Sharing the captured pool lets this RecyclerView reuse view holders from every other
            // RecyclerView given the same pool.
            p1.setRecycledViewPool(captured)
            Unit
        }
    }
}
