/*
 * Packs many unrelated one-argument callbacks into one class: the integer kind picks a branch of
 * invoke, and target and argument hold whatever that branch captured, cast back to the expected
 * types on each call. Each secondary constructor fixes a kind and chooses which of its parameters
 * to keep, so the stored types must match what that kind's branch casts to, or invoke throws
 * ClassCastException. The branches cover coroutine completion and cancellation, view updates,
 * variable bookkeeping, navigation options and back-stack entries, tab paging and RecyclerView
 * child measuring. Any kind outside 0..23 falls through to the RecyclerView branch, which the
 * IntRef constructor reaches with kind 24.
 */
package app.coroutine

import android.net.Uri
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.R
import he.s1_2
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import app.view.cw
import app.view.g2_2
import app.view.h10
import app.view.n90
import app.view.p1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.json.JSONArray

/**
 * Single-argument callback; [kind] selects which of the bundled behaviours [invoke] runs,
 * with [target] and [argument] as the captured values.
 */
@Suppress("ALL")
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 12 expects an array variable as p1; transform maps its current JSONArray to the
     * replacement value.
     */
    constructor(divView: ee.Div2View, transform: (Any?) -> Any?) : this(12, divView, transform)
    constructor(maxValue: Ref.IntRef, measure: (Any?, Any?) -> Any?) : this(24, maxValue, measure)
    /**
     * The state parameter is not stored; only the tabs layout and the div reach the kind 15
     * branch.
     */
    constructor(tabsLayout: le.h0_2, state: ke.h_2, div: h10) : this(15, tabsLayout, div)
    constructor(variables: qd.VariableRegistry, onVariable: (Any?) -> Any?) : this(21, variables, onVariable)
    /**
     * Only owner and resolver are kept for kind 9; divView and view are accepted but never stored.
     */
    constructor(owner: y5.q_2, divView: ee.Div2View, resolver: yf.h_2, view: le.f0_2) : this(9, owner, resolver)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val throwable = p1 as Throwable?
                (this.target as a1.i0_2).invoke(throwable)
                val binding = (this.argument as y5.n_2).e
                val session = binding as nm.e_2
                session.h(false, throwable)
                // Fail every update still queued when the scope ends.
                var delivered: Unit?
                do {
                    // n() is polled until it returns null or an nm.k_2 value, either of which ends
                    // the loop. Every other value is completed through b.i0 with the scope's
                    // throwable, or with a new CancellationException when the scope ended with a
                    // null cause.
                    var pending = session.n()
                    if (pending is nm.k_2) {
                        pending = null
                    }
                    delivered = if (pending != null) {
                        (pending as a1.y0_2).b.i0(
                            throwable ?: CancellationException(
                                "DataStore scope was cancelled before updateData could complete",
                            ),
                        )
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
                return Unit
            }
            1 -> {
                val div = p1 as p1_2
                // Only kg.k1_2 divs push an entry, evaluated with the captured resolver; true is
                // returned for every div, whether or not it was queued.
                if (div is kg.k1_2) {
                    (this.target as ArrayDeque<Any?>).addLast(div.c.B.a(this.argument as yf.h_2))
                }
                return true
            }
            2 -> {
                val loadResult = p1 as ae.k_2
                (this.target as ee.x_2).invoke(loadResult)
                (this.argument as ue.r_2).setTag(R.id.bitmap_load_references_tag, null)
                return Unit
            }
            3 -> {
                val statements = p1 as MutableList<Any?>
                val values = this.argument as List<Any?>
                // Target is unused here; the new statement is built only from the captured values
                // list.
                statements.add(eg.o_2(values, eg.m_2.h))
                return Unit
            }
            4 -> {
                val stateDescription = p1 as String
                val view = this.argument as View
                ViewCompat.setStateDescription(view, stateDescription)
                return Unit
            }
            5 -> {
                val value = p1 as be.g_2?
                (this.target as Ref.ObjectRef<Any?>).element = value
                if (value != null) {
                    val editText = this.argument as le.s_2
                    editText.setText(value.j())
                    editText.setSelection(value.d)
                }
                return Unit
            }
            6 -> {
                val value = p1 as String
                val content = (this.target as Ref.ObjectRef<Any?>).element
                // The variable is written only once the holder has a name; until then incoming
                // values are dropped.
                if (content != null) {
                    (this.argument as ee.Div2View).setVariable(content as String, value)
                }
                return Unit
            }
            7 -> {
                (this.target as s1_2).e.addAll((this.argument as yf.c_2).f().b() as Collection<Nothing>)
                return Unit
            }
            8 -> {
                val trigger = p1 as cw
                // Returns whether the trigger's expression, evaluated with the captured resolver,
                // equals the captured string.
                return trigger.b.a(this.target as yf.h_2) == this.argument as String
            }
            9 -> {
                val action = p1 as g2_2
                val handler = (this.target as y5.q_2).g as he.g_2
                val resolver = this.argument as yf.h_2
                val url = action.d
                // Actions without a url, or whose url resolves to a null Uri, return Unit with no
                // further work.
                if (url != null) {
                    val uri = url.a(resolver) as Uri?
                    if (uri != null) {
                        if (!he.g_2.a(uri.scheme)) {
                            ef.a_2.a
                        } else if (handler.d && handler.a.get() != null) {
                            throw ClassCastException()
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val item = p1 as n90
                (this.target as he.r0_2).e((this.argument as cj.x_2).a, item)
                return Unit
            }
            11 -> {
                val list = p1 as MutableList<Any?>
                // Inserts argument at index target and shifts later items; an index above the list
                // size throws IndexOutOfBoundsException.
                list.add(this.target as Int, this.argument)
                return Unit
            }
            12 -> {
                val variable = p1 as we.Variable
                val divView = this.target as ee.Div2View
                // A non-array variable or a non-JSONArray value is reported through id.f_2.y on
                // the div view instead of being thrown; the variable is returned in every case.
                if (variable !is we.ArrayVariable) {
                    id.f_2.y(divView.getView_2(), IllegalArgumentException("Action requires array variable"))
                } else {
                    val value = variable.getValue() as? JSONArray
                    if (value == null) {
                        id.f_2.y(divView.getView_2(), IllegalArgumentException("Invalid variable value"))
                    } else {
                        // The transform's result must be a JSONArray, otherwise this cast throws.
                        val newValue = (this.argument as (JSONArray) -> Any?).invoke(value) as JSONArray
                        variable.set(newValue)
                    }
                }
                return variable
            }
            13 -> {
                val navOptions = p1 as k4.e0_2
                val controller = this.argument as k4.b0_2
                val anim = navOptions.a
                // Both animation fields on the options are zeroed before any pop-up target is
                // chosen.
                anim.b = 0
                anim.c = 0
                val node = this.target as k4.x_2
                if (node is k4.z_2) {
                    k4.x_2.k
                    // The do-while stops quietly as soon as a node in the hierarchy equals the
                    // controller's current c. Only when the hierarchy runs out without a match are
                    // d and e set.
                    val hierarchy = gm.l_2.u0(k4.b_2.o, node).iterator()
                    do {
                        if (!hierarchy.hasNext()) {
                            // Switching graphs: pop up to the graph's start destination, inclusive.
                            k4.z_2.o
                            navOptions.d = s1.c_2.r(controller.i()).i
                            navOptions.e = true
                            break
                        }
                        val destination = hierarchy.next() as k4.x_2
                        val current = controller.g()
                    } while (destination != current?.c)
                }
                return Unit
            }
            14 -> {
                val backStackEntry = p1 as k4.j
                val navigator = this.target as k4.o0_2
                var result: Any? = null
                val destination: k4.x_2? = backStackEntry.c
                if (destination != null) {
                    // navigator.c may return null, which leaves the result null, or the same
                    // destination, which returns the original entry. Any other destination gets a
                    // new entry whose arguments are re-derived by navigated.c.
                    val navigated = navigator.c(destination, backStackEntry.a(), this.argument as k4.d0_2)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = backStackEntry
                        } else {
                            val state = navigator.b()
                            val bundle = navigated.c(backStackEntry.a())
                            val owner = state.h
                            result = i5.p_2.l(owner.a_5, navigated, bundle, owner.j(), owner.o_3)
                        }
                    }
                }
                return result
            }
            15 -> {
                val swipeEnabled = p1 as Boolean
                val divTabsAdapter = (this.target as le.h0_2).divTabsAdapter
                if (divTabsAdapter != null) {
                    val lastIndex = (this.argument as h10).q.size - 1
                    // With swipe enabled no page is disabled; otherwise every index is. For
                    // example, 3 tabs give lastIndex 2 and disabled pages {0, 1, 2}, and no tabs
                    // give the empty range 0..-1.
                    val disabledPages: Set<Int> = if (swipeEnabled) {
                        LinkedHashSet()
                    } else {
                        (0..lastIndex).toMutableSet()
                    }
                    divTabsAdapter.c.setDisabledScrollPages(disabledPages)
                }
                return Unit
            }
            16 -> {
                val longValue = (p1 as Number).toLong()
                (this.target as ke.h_2).l = longValue
                val divTabsAdapter = (this.argument as le.h0_2).divTabsAdapter
                if (divTabsAdapter != null) {
                    val tabs = divTabsAdapter.y
                    if (tabs != null) {
                        val pager: wf.q_2 = tabs.c as wf.r_2
                        // Clamp the long value into the Int range.
                        val high = longValue shr 31
                        // high is 0 or -1 exactly when the value fits in an Int. For example, 5
                        // gives high 0 and index 5, while 2^31 gives high 1 and clamps to
                        // Int.MAX_VALUE.
                        val index = if (high != 0L && high != -1L) {
                            if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            longValue.toInt()
                        }
                        // The page is changed only when it differs, so no redundant smooth scroll
                        // is started.
                        if (pager.getCurrentItem() != index) {
                            pager.setCurrentItem(index, true)
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val newValue = p1 as String
                val onChange = (this.target as ne.j).m
                val entry = this.argument as ne.l_2
                onChange.invoke(entry.a, entry.b, newValue)
                return Unit
            }
            18 -> {
                val variable = p1 as we.Variable
                val registry = this.target as ne.m_2
                val scope = this.argument as String
                val variables = registry.b
                val name = variable.getName()
                // Entries are keyed by scope and variable name, so the same name in the same scope
                // replaces the earlier variable; registry.a() runs after every put.
                variables.put(Pair(scope, name), variable)
                registry.a()
                return Unit
            }
            19 -> {
                val throwable = p1 as Throwable?
                if (throwable is q5.t_2) {
                    (this.target as p5.s_2).stop(throwable.b)
                }
                (this.argument as x9.w_2).cancel(false)
                return Unit
            }
            20 -> {
                val changed = p1 as we.Variable
                val currentHolder = this.target as Ref.ObjectRef<Any?>
                val value = changed.getValue()
                // Only a changed value (compared with equals) is stored and forwarded, so repeated
                // notifications with an equal value are dropped.
                if (currentHolder.element != value) {
                    currentHolder.element = value
                    (this.argument as qd.e_2).c(value)
                }
                return Unit
            }
            21 -> {
                val variable = p1 as we.Variable
                // The callback runs only for variables whose name is not yet present in the
                // registry's b map.
                if ((this.target as qd.VariableRegistry).b.get(variable.getName()) == null) {
                    (this.argument as (we.Variable) -> Any?).invoke(variable)
                }
                return Unit
            }
            22 -> {
                val cache = this.target as qn.g_2
                val editor = this.argument as a2.d_2
                // editor.t() runs while holding the cache's monitor, so it cannot overlap other
                // code synchronized on the same cache.
                synchronized(cache) {
                    editor.t()
                }
                return Unit
            }
            23 -> {
                val throwable = p1 as Throwable?
                val completer = this.target as CallbackToFutureAdapter.Completer<Any?>
                // The outcome is mapped onto the future: a CancellationException cancels it and
                // any other throwable fails it. A null cause reads the value with getCompleted,
                // which throws if the deferred has not completed, so this branch depends on being
                // called only after completion.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    completer.set((this.argument as Deferred<Any?>).getCompleted())
                }
                return Unit
            }
            else -> {
                val recyclerView = p1 as RecyclerView
                val maxValue = this.target as Ref.IntRef
                val measure = this.argument as (Any?, Any?) -> Any?
                var i = 0
                // childCount is re-read on every pass, and a null child throws
                // IndexOutOfBoundsException. maxValue only grows: starting at 0 with sizes 40, 70
                // and 55, it ends at 70. Without a layout manager nothing is measured.
                while (i < recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    i++
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        val size = (measure.invoke(layoutManager, child) as Number).toInt()
                        maxValue.element = Math.max(maxValue.element, size)
                    }
                }
                return Unit
            }
        }
    }
}
