/*
 * Wraps one target object and implements many unrelated callback, builder and visitor interfaces
 * on it. Each method that uses the target casts it to the type it needs without checking, so a
 * mismatched target throws ClassCastException. The secondary constructors pair a target with the
 * variant number that goes with it, and only getViewState, onTabSelected and onTabReselected read
 * variant. The descriptor copier setters return this unchanged and buildFunction returns the
 * target. The visitor turns function and property descriptors into reflection objects over a
 * CallableContainer target and gives null for all other descriptors, while the companion object
 * holds static helpers for expression evaluation.
 */
package app.radio

import adverification.DeviceSwitch
import adverification.ViewJson
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import annotations.AnnotationSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mobile.ads.impl.yp2
import com.dalbebex.RadioUrl.R
import comparison.ComparisonOp
import comparison.Greater
import comparison.GreaterOrEqual
import comparison.Less
import comparison.LessOrEqual
import contentimpl.PlatformContent
import debug.DebugFlags
import declarations.ClassDecl
import declarations.ConstructorDecl
import declarations.GetterDecl
import declarations.ModuleDecl
import declarations.PackageFragmentDecl
import declarations.PackageViewDecl
import declarations.PropertyDecl
import declarations.ReceiverDecl
import declarations.SetterDecl
import declarations.TypeAliasDecl
import declarations.TypeParameterDecl
import declarations.ValueParameterDecl
import descriptors.DeclarationOwner
import descriptors.DescriptorCopier
import descriptors.DescriptorVisitor
import descriptors.FunctionDecl
import descriptors.InheritanceMode
import descriptors.MemberVisibility
import devices.DeviceInfo
import devicestate.DeviceServices
import devicetype.DeviceTypes
import enums.IntEnums
import expressions.EvaluationException
import expressions.Expression
import expressions.FunctionDef
import expressions.ValueType
import failures.ReflectionError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.Route
import inputcontent.PlatformInputContent
import io.appmetrica.analytics.impl.io_2
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import legacy.LegacyInputContent
import mapping.ChoiceMapping
import measure.CategorySwitch
import measure.StateJson
import menu.ActionMenu
import menu.MenuCallback
import names.SimpleName
import navhelpers.GraphUtils
import navigation.ActivityDestination
import navigation.Destination
import navigation.NavigationController
import navigation.NavigationGraph
import navigation.NavigationOptions
import network.HttpRequestTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.ContentInfoHelper
import profiles.ProfileCallback
import reflection.CallableContainer
import reflection.MutableProperty0
import reflection.MutableProperty1
import reflection.MutableProperty2
import reflection.Property0
import reflection.Property1
import reflection.Property2
import reflection.ReflectFunction
import resnames.ResourceNames
import sqlhelper.OpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.room.driver.SupportSQLiteConnection
import stubs.FunctionStub
import tabbar.TabsController
import tabs.TabReselectedListener
import tabs.TabSelectedListener
import tabs.TabView
import tabs.TabsView
import transforms.ValueTransform
import tvtypes.DeviceKinds
import types.TypeRef
import values.ColorValue
import values.DateTimeValue
import values.UrlValue
import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.FlingTarget

/**
 * Multi-purpose adapter: [variant] selects which behaviour applies to the wrapped [target].
 */
class Dispatcher(@JvmField val target: Any?, @JvmField val variant: Int) :
    ContentBuilder,
    ProfileCallback,
    FlingTarget,
    MenuCallback,
    TabSelectedListener,
    TabReselectedListener,
    Callback,
    SQLiteDriver,
    DescriptorCopier,
    DescriptorVisitor<Any?, Unit>,
    ValueTransform<Any?, String> {

    /**
     * Pairs an OpenHelper with variant 17; open() later casts the target back to OpenHelper.
     */
    constructor(openHelper: OpenHelper) : this(openHelper, 17)

    /**
     * Creates an empty collection as the target: variant 6 gets a CopyOnWriteArrayList and any
     * other value gets a LinkedHashSet, the type removeRoute casts to. The variant passed in is
     * stored unchanged.
     */
    constructor(variant: Int) : this(
        if (variant == 6) CopyOnWriteArrayList<Any?>() else LinkedHashSet<Any?>(),
        variant
    )

    /**
     * Stores the group's overlay rather than the group itself, with variant 7.
     */
    constructor(group: ViewGroup) : this(group.overlay, 7)

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 22)

    /**
     * Builds a GestureDetector that delivers events to the listener through the given handler and
     * stores it with variant 2.
     */
    constructor(
        context: Context,
        listener: GestureDetector.SimpleOnGestureListener,
        handler: Handler
    ) : this(GestureDetector(context, listener, handler), 2)

    /**
     * From API 25 the platform-backed input content is used, and older versions get the legacy
     * wrapper; both use variant 8.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            PlatformInputContent(contentUri, description, linkUri)
        } else {
            LegacyInputContent(6, contentUri, description, linkUri)
        },
        8
    )

    /**
     * With no core threads, no upper bound and a SynchronousQueue that holds no tasks, each
     * submission goes straight to an idle thread or a new one. Idle threads end after 60 seconds.
     */
    constructor(threadFactory: yp2) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        0
    )

    /**
     * Stores a ContentInfo builder made from the clip and its source; setFlags, setLinkUri,
     * setExtras and build all cast the target back to that builder.
     */
    constructor(data: ClipData, source: Int) : this(ContentInfoHelper.newBuilder(data, source), 1)

    private fun skipTab(tab: TabView) {}

    /**
     * These copier setters ignore their argument and return this, so a chain of them ends at
     * buildFunction, which hands back the target unchanged.
     */
    override fun setVisibility(visibility: MemberVisibility): DescriptorCopier {
        return this
    }

    /**
     * Package, class, module, type parameter, type alias, receiver and value parameter descriptors
     * all give null here; only function-like and property descriptors produce an object.
     */
    override fun visitPackageFragment(descriptor: PackageFragmentDecl, data: Unit): Any? {
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDecl, data: Unit): Any? {
        return null
    }

    override fun setSignatureChange(): DescriptorCopier {
        return this
    }

    override fun setReceiver(receiver: ReceiverDecl): DescriptorCopier {
        return this
    }

    override fun setPreserveSourceElement(): DescriptorCopier {
        return this
    }

    /**
     * Only valid for a Dispatcher made by the ClipData constructor, since the target must be a
     * ContentInfo.Builder.
     */
    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Constructors, getters and setters all go through visitFunction, so each becomes a
     * ReflectFunction over the same container.
     */
    override fun visitConstructor(descriptor: ConstructorDecl, data: Unit): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * A zero velocity returns false and leaves any running fling alone. Otherwise the running
     * animation is stopped before the new fling starts. The velocity is truncated toward zero, so
     * 1234.9f becomes 1234 and -12.7f becomes -12.
     */
    override fun startFling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    override fun visitFunction(descriptor: FunctionDecl, data: Unit): Any? {
        // The target must be a CallableContainer; the descriptor is wrapped as is.
        return ReflectFunction(target as CallableContainer, descriptor)
    }

    override fun getScrollFactor(): Float {
        // Flips the sign of the view's vertical scroll factor, so 64f becomes -64f.
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()
    }

    // Maps the chosen value to its index, lets the delegate adjust it and maps the result back.
    override fun transform(owner: Any?, newValue: String): String? {
        val mapping = target as ChoiceMapping
        val indexMapping = mapping.indexMapping
        val delegate = indexMapping.delegate
        val choices = mapping.choices
        // Example with choices [a, b, c] and offset 1: newValue b has index 1 and is passed to the
        // delegate as 2. A value missing from choices gives indexOf -1, so offset - 1 is passed
        // instead.
        val index = delegate.transform(owner, choices.indexOf(newValue) + indexMapping.offset)
        if (index != null) {
            // The offset is removed again before the lookup. A returned 3 gives choices[2] = c,
            // and a result outside offset..offset+size-1 throws IndexOutOfBoundsException.
            return choices[index - indexMapping.offset]
        }
        // A null from the delegate is passed through as null.
        return null
    }

    override fun onMenuModeChange(menu: ActionMenu) {}

    /**
     * startFling calls this before starting each new fling.
     */
    override fun stopFling() {
        (target as NestedScrollView).e.abortAnimation()
    }

    override fun setCopyOverrides(): DescriptorCopier {
        return this
    }

    /**
     * Builds the view state as a zero rectangle plus a noOutputDevice flag. UI mode type 4 gives
     * the TELEVISION category and any other type gives 2. The category is looked up by ordinal in
     * a switch table, and only a table value of 1 sets the flag.
     */
    fun getViewState(view: View): JSONObject {
        return when (variant) {
            // Variant 4 reads the UI mode manager from DeviceInfo and uses category 2 when it is
            // null.
            4 -> {
                var noOutputDevice = false
                val state = StateJson.rect(0, 0, 0, 0)
                val uiModeManager = DeviceInfo.uiModeManager
                val category = if (uiModeManager != null) {
                    val currentModeType = uiModeManager.currentModeType
                    if (currentModeType != 1 && currentModeType == 4) DeviceTypes.TELEVISION else 2
                } else {
                    2
                }
                when (CategorySwitch.cases[IntEnums.ordinal(category)]) {
                    1 -> noOutputDevice = true
                }
                // If put throws JSONException, the error is logged and the state is returned
                // without the flag.
                try {
                    state.put("noOutputDevice", noOutputDevice)
                } catch (e: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", e)
                }
                state
            }
            else -> {
                var noOutputDevice = false
                val state = ViewJson.rect(0, 0, 0, 0)
                val currentModeType = DeviceServices.uiModeManager.currentModeType
                val category = if (currentModeType != 1 && currentModeType == 4) DeviceKinds.TELEVISION else 2
                when (DeviceSwitch.cases[IntEnums.ordinal(category)]) {
                    1 -> noOutputDevice = true
                }
                try {
                    state.put("noOutputDevice", noOutputDevice)
                } catch (e: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", e)
                }
                state
            }
        }
    }

    /**
     * Synchronized on this Dispatcher, so removals made through this method run one at a time on
     * the LinkedHashSet target.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Evaluates the expression with this Dispatcher passed to it. An EvaluationException is
     * rethrown unchanged. Any other Exception is wrapped in one, with an empty message when the
     * cause has none.
     */
    fun evaluate(expr: Expression): Any? {
        try {
            return expr.evaluateWith(this)
        } catch (e: EvaluationException) {
            throw e
        } catch (e: Exception) {
            throw EvaluationException(e.message ?: "", e)
        }
    }

    /**
     * A null target does nothing; otherwise the soft keyboard is hidden using the view's window
     * token.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onTabSelected(tab: TabView) {
        // Variant 14 moves the ViewPager target to the tab's position.
        when (variant) {
            14 -> (target as ViewPager).setCurrentItem(tab.position)
            else -> {
                // Other variants expect the TabsView's tab listener to be another Dispatcher
                // wrapping a TabsController and move that controller's pager. With no listener,
                // the selection is ignored.
                val listener = (target as TabsView).tabListener
                if (listener != null) {
                    val position = tab.position
                    ((listener as Dispatcher).target as TabsController).pager.setCurrentItem(position)
                }
            }
        }
    }

    override fun setParameters(parameters: List<*>): DescriptorCopier {
        return this
    }

    override fun buildFunction(): FunctionDecl {
        // The target must be a FunctionStub; the copier setters above never change it.
        return target as FunctionStub
    }

    override fun setKind(kind: Int): DescriptorCopier {
        return this
    }

    override fun visitGetter(descriptor: GetterDecl, data: Unit): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitClass(descriptor: ClassDecl, data: Unit): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDecl, data: Unit): Any? {
        return null
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuItemSelected(menu: ActionMenu, item: MenuItem): Boolean {
        // Returns false without navigating when the view's f member is null. Otherwise a current
        // destination with a parent graph is required, or the !! checks below throw
        // NullPointerException.
        val listener = (target as BottomNavigationView).f
        if (listener != null) {
            val controller = (listener as io_2).c as NavigationController
            val destination = controller.currentDestination()!!
            val parent = destination.parent!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // Activity destinations use view animations from R.anim; every other destination uses
            // animators from R.animator.
            if (parent.findNode(item.itemId, parent, null, false) is ActivityDestination) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                enterAnim = R.animator.nav_default_enter_anim
                exitAnim = R.animator.nav_default_exit_anim
                popEnterAnim = R.animator.nav_default_pop_enter_anim
                popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            val popUpTo: Int
            val saveState: Boolean
            // When neither bit of mask 0x30000 is set in the item's order, navigation pops up to
            // the graph's start destination and saves state. Otherwise popUpTo is -1 and saveState
            // is false. For example, order 0x10001 has bit 16 set, so the else branch applies.
            if ((item.order and 0x30000) == 0) {
                val graphDefaultId = NavigationGraph.defaultId
                popUpTo = GraphUtils.findStartDestination(controller.graph()).id
                saveState = true
            } else {
                popUpTo = -1
                saveState = false
            }
            val options = NavigationOptions(
                true, true, popUpTo, false, saveState,
                enterAnim, exitAnim, popEnterAnim, popExitAnim
            )
            try {
                controller.navigate(item.itemId, null, options)
                val current = controller.currentDestination()
                // The result is computed against the destination reached after navigate, not the
                // one shown before the tap.
                return current == null || !com.bumptech.glide.c_2.N(item.itemId, current)
            } catch (e: IllegalArgumentException) {
                val destinationDefaultId = Destination.defaultId
                val context = controller.context
                Log.i(
                    "NavigationUI",
                    com.google.android.gms.measurement.internal.a_2.m(
                        "Ignoring onNavDestinationSelected for MenuItem ",
                        ResourceNames.describe(item.itemId, context),
                        " as it cannot be found from the current destination "
                    ).append(controller.currentDestination()).toString(),
                    e
                )
                return true
            }
        }
        return false
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes 1 to 8, 10 and 11 have names; every other code logs an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the Throwable, and all other codes at
        // debug level. In every case the code is then set as the receiver's result code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setReturnType(type: TypeRef): DescriptorCopier {
        return this
    }

    override fun setDropOriginal(): DescriptorCopier {
        return this
    }

    override fun setName(name: SimpleName): DescriptorCopier {
        return this
    }

    override fun setHiddenForClash(): DescriptorCopier {
        return this
    }

    override fun visitSetter(descriptor: SetterDecl, data: Unit): Any? {
        return visitFunction(descriptor, data)
    }

    override fun onFailure(call: Call, e: IOException) {
        (target as HttpRequestTask).handleFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        (target as HttpRequestTask).handleResponse(response)
    }

    override fun open(fileName: String): SQLiteConnection {
        // fileName is ignored; the connection always wraps the OpenHelper's writable database.
        return SupportSQLiteConnection((target as OpenHelper).getWritableDatabase())
    }

    override fun setHiddenEverywhere(): DescriptorCopier {
        return this
    }

    // Picks the property implementation by mutability and by the number of receivers.
    override fun visitProperty(descriptor: PropertyDecl, data: Unit): Any? {
        val container = target as CallableContainer
        // Gives 0, 1 or 2: for example, a property with both a dispatch and an extension receiver
        // counts 2 and becomes Property2 or MutableProperty2.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) +
            (if (descriptor.extensionReceiver != null) 1 else 0)
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0(container, descriptor)
                1 -> return MutableProperty1(container, descriptor)
                2 -> return MutableProperty2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0(container, descriptor)
                1 -> return Property1(container, descriptor)
                2 -> return Property2(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor")
    }

    override fun visitTypeParameter(descriptor: TypeParameterDecl, data: Unit): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasDecl, data: Unit): Any? {
        return null
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun setInherited(): DescriptorCopier {
        return this
    }

    override fun visitReceiver(descriptor: ReceiverDecl, data: Unit): Any? {
        return null
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopier {
        return this
    }

    override fun visitValueParameter(descriptor: ValueParameterDecl, data: Unit): Any? {
        return null
    }

    override fun onTabReselected(tab: TabView) {
        // Variant 14 ignores reselection.
        when (variant) {
            14 -> {}
            else -> {
                // Does nothing unless the TabsView has a listener and tab items. The item at the
                // tab's position is looked up, and a null item or one without an action is
                // skipped.
                val tabsView = target as TabsView
                if (tabsView.tabListener != null) {
                    val position = tab.position
                    val items = tabsView.tabItems
                    if (items != null) {
                        val item = items[position]
                        val action = if (item == null) null else item.tab.action
                        if (action != null) {
                            val handler = ((tabsView.tabListener as Dispatcher).target as TabsController).actionHandler
                            val context = handler.bindingContext
                            if (action.details != null) {
                                val debugLevel = DebugFlags.level
                            }
                            val rootView = context.rootView
                            // The tab's action is dispatched as a click through the controller's
                            // action binder, using the root view and resolver from the handler's
                            // binding context.
                            handler.actionBinder.handleAction(
                                rootView,
                                context.resolver,
                                action,
                                "click",
                                rootView.getActionHandler()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun setInheritance(mode: InheritanceMode): DescriptorCopier {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): DescriptorCopier {
        return this
    }

    override fun build(): ContentPayload {
        // Builds the platform ContentInfo from the stored builder and wraps it for callers.
        return ContentPayload(PlatformContent((target as ContentInfo.Builder).build()))
    }

    companion object {

        // Checks each argument's runtime type and widens integers where the signature declares a number.
        @JvmStatic
        fun convertValues(function: FunctionDef, args: ArrayList<Any?>): ArrayList<Any?> {
            val declaredArgs = function.arguments()
            val converted = ArrayList<Any?>(args.size)
            args.forEachIndexed { index, arg ->
                var value = arg
                val lastIndex = declaredArgs.lastIndex
                // Arguments beyond the declared list are checked against the last declared type.
                // For example, with 2 declared arguments, argument index 4 uses declared index 1.
                // An empty declared list makes lastIndex -1, and that lookup throws.
                val declaredType = declaredArgs[if (index > lastIndex) lastIndex else index].type
                val isLong = arg is Long
                // The actual type comes from the argument's runtime class; null or an unlisted
                // class throws EvaluationException.
                val actualType = when {
                    isLong -> ValueType.INTEGER
                    arg is Double -> ValueType.NUMBER
                    arg is Boolean -> ValueType.BOOLEAN
                    arg is String -> ValueType.STRING
                    arg is DateTimeValue -> ValueType.DATETIME
                    arg is ColorValue -> ValueType.COLOR
                    arg is UrlValue -> ValueType.URL
                    arg is JSONObject -> ValueType.DICT
                    arg is JSONArray -> ValueType.ARRAY
                    arg == null -> throw EvaluationException("Unable to find type for null", null)
                    else -> throw EvaluationException("Unable to find type for " + arg.javaClass.name, null)
                }
                // Only Long arguments are converted, and only when NUMBER is declared, so 3L
                // becomes 3.0. Other mismatches are added unchanged, and the result keeps the
                // input order and size.
                if (declaredType != actualType && isLong) {
                    when (declaredType) {
                        ValueType.NUMBER -> value = (value as Number).toLong().toDouble()
                        else -> {}
                    }
                }
                converted.add(value)
            }
            return converted
        }

        @JvmStatic
        fun compareValues(op: ComparisonOp, left: Comparable<Any>, right: Comparable<Any>): Boolean {
            // Each operator is applied to the compareTo result, so Less on 2 and 5 gives a
            // negative value and returns true. Any other operator type throws
            // NoWhenBranchMatchedException.
            return when (op) {
                is Less -> left.compareTo(right) < 0
                is LessOrEqual -> left.compareTo(right) <= 0
                is GreaterOrEqual -> left.compareTo(right) >= 0
                is Greater -> left.compareTo(right) > 0
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
