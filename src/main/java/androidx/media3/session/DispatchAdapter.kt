package androidx.media3.session

import actionbar.ToolbarMenuListener
import actions.PendingAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentSender
import android.content.res.AssetManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import base.Wrappers
import bridges.Bridge
import callbacks.Callback
import clicks.ToolbarClickListener
import com.unity3d.services.core.webview.WebView
import common.Decoder
import common.InstanceHolder
import connections.IdlePool
import core.ContextHolder
import androidx.media3.datasource.DataSourceInputStream
import deferred.LazyValue
import definitions.Definition
import descriptors.ResolvedClass
import device.Device
import encoding.Encoder
import enums.EnumSupport
import errors.ParserErrors
import events.EventReporter
import events.ReportedEvent
import factories.ContextFunction
import fragments.PackageFragment
import functions.MainThread
import functions.NoOps
import graph.Component
import graph.ComponentGraph
import handlers.Handlers
import inject.InstanceSource
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javamodel.JavaClassRef
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import listeners.Listener
import lists.ListUtils
import loaders.AssetLoader
import loaders.Factory
import loaders.Fetcher
import loaders.Loader
import loaders.LoaderCache
import loaders.MultiLoaderFactory
import lookup.LookupLocation
import manifest.Manifest
import manifest.ManifestParser
import maps.MapUtils
import measurement.OutputStatusMap
import measurement.ViewJson
import menu.MenuBuilder
import menu.MenuEntry
import menu.MenuHost
import menu.MenuItemHolder
import menu.MenuPresenter
import network.UrlLoader
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import origins.OriginKind
import packages.PackageProvider
import pager.PagerState
import presenters.Presenter
import providers.Provider
import reactive.ActionObserver
import reactive.ActionSource
import reactive.StepSource
import readers.InputReader
import registry.DefinitionRegistry
import results.ResultHandler
import runners.TaskRunners
import schedulers.Scheduler
import splits.SplitComponent
import splits.SplitService
import splits.SplitStorage
import status.DeviceStatus
import tasks.HoverTask
import text.CharsetConstants
import util.FragmentTaskComponent
import widget.Binder
import widget.Tuple7

// One object serving several callback roles; [type] picks the behaviour and [value] holds its state.
class DispatchAdapter(
    @JvmField var value: Any?,
    @JvmField val type: Int
) : Callback,
    Provider,
    Decoder,
    Encoder,
    Listener,
    ReadWriteProperty<Any?, Any?>,
    Bridge,
    Fetcher,
    Factory,
    Binder,
    Presenter,
    org.chromium.net.c_2,
    MenuPresenter {

    private fun ignoreMenu(menu: MenuBuilder) {}

    /**
     * Type 27 forwards to the ActionMenuView's callback, type 28 ignores the close, and every
     * other type treats value as a Toolbar.
     */
    override fun onMenuClosed(menu: MenuBuilder) {
        when (type) {
            27 -> {
                val callback = (value as ActionMenuView).w
                if (callback != null) {
                    callback.onMenuClosed(menu)
                }
                return
            }
            28 -> {}
            else -> {
                val toolbar = value as Toolbar
                val presenter = toolbar.b.u
                // Providers hear of the close only when there is no presenter or its overflow is
                // not showing.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (provider in toolbar.H.providers as CopyOnWriteArrayList<*>) {
                        (provider as androidx.fragment.app.w0_2).a.s(menu)
                    }
                }
                val modeCallback = toolbar.P
                if (modeCallback != null) {
                    modeCallback.notifyMenuClosed(menu)
                }
            }
        }
    }

    override fun create(): Any? = when (type) {
        6 -> {
            val instance = InstanceHolder.of(value as SplitComponent)
            SplitService(instance)
        }
        else -> getContext()
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (value as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    fun buildDeviceStatus(view: View): JSONObject {
        var noOutputDevice = false
        val status = ViewJson.bounds(0, 0, 0, 0)
        val uiModeManager = Device.uiModeManager
        val mode: Int
        if (uiModeManager != null) {
            val currentModeType = uiModeManager.currentModeType
            // Only mode type 4 uses DeviceStatus.current. Any other type, or a missing
            // UiModeManager, gives 2.
            mode = if (currentModeType != 1 && currentModeType == 4) DeviceStatus.current else 2
        } else {
            mode = 2
        }
        when (OutputStatusMap.indices[EnumSupport.ordinal(mode)]) {
            1 -> noOutputDevice = true
            else -> {}
        }
        // If put throws, the same status is still returned, without the flag.
        try {
            status.put("noOutputDevice", noOutputDevice)
            return status
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
            return status
        }
    }

    @Throws(IOException::class)
    override fun d(): FileChannel {
        val descriptor = value as ParcelFileDescriptor
        // A size of -1 means the descriptor is not a regular file. It is closed before throwing,
        // so the caller never gets a channel.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // Closing this channel also closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    @Throws(IOException::class)
    override fun parseXml(uri: Uri, inputStream: DataSourceInputStream): Any? {
        try {
            val parser = (value as XmlPullParserFactory).newPullParser()
            // A null encoding lets the parser detect it from the input.
            parser.setInput(inputStream, null)
            return ManifestParser(uri.toString()).parse(parser) as Manifest
        } catch (e: XmlPullParserException) {
            // Only parse errors are wrapped. IOException from the stream propagates as declared.
            throw ParserErrors.malformed(null, e)
        }
    }

    override fun buildConfig(): Any {
        val parts = value as Tuple7
        return ComponentGraph(
            parts.first as InstanceSource,
            parts.second as InstanceSource,
            parts.third as InstanceSource,
            parts.fourth as InstanceSource,
            parts.fifth as Component,
            parts.sixth as Component,
            parts.seventh as ModuleHost
        )
    }

    fun getContext(): Context {
        val context = (value as ContextHolder).context
        FragmentTaskComponent.checkNotNull(context)
        return context
    }

    /**
     * Returns null both when no reference is held and when its referent has been collected.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val reference = value as WeakReference<*>?
        if (reference != null) {
            return reference.get()
        }
        return null
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        return FragmentTaskComponent.maybeBind(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface?
    }

    /**
     * Type 27 first offers the item to the toolbar's menu host, then to the window callback with
     * feature id 0. Other types never handle the selection.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (type) {
            27 -> {
                val listener = (value as ActionMenuView).B
                var selected = false
                if (listener != null) {
                    val toolbar = (listener as ToolbarClickListener).toolbar as Toolbar
                    val handled: Boolean
                    if (toolbar.H.dispatchItemSelected(item)) {
                        handled = true
                    } else {
                        val clickListener = toolbar.J
                        handled = if (clickListener != null) {
                            (clickListener as ToolbarMenuListener).owner.windowCallback.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (handled) {
                        selected = true
                    }
                }
                return selected
            }
            28 -> return false
            else -> return false
        }
    }

    fun submit(definition: Definition) {
        ResultHandler.handle((value as DefinitionRegistry).register(definition))
    }

    override fun createHandler(factory: MultiLoaderFactory): Loader = when (type) {
        // Type 18 loads from assets. Every other type expects value to be another DispatchAdapter,
        // as constructor kind 23 sets up.
        18 -> AssetLoader(0, value as AssetManager, this)
        else -> UrlLoader(value as DispatchAdapter)
    }

    override fun getJsonArray(): Any? {
        return value as JSONArray?
    }

    /**
     * A nested class is resolved through its outer class's inner scope, recursing once per nesting
     * level. A top-level class is looked up in the first package fragment of its parent package.
     */
    fun resolveClassDescriptor(javaClass: JavaClassRef): ResolvedClass? {
        val fqName = javaClass.qualifiedName()
        if (fqName != null) {
            // Reads the enum's values; the result is unused.
            OriginKind.values()
        }
        val declaringClass = javaClass.jClass.declaringClass
        val outerClass: JavaClassRef?
        if (declaringClass != null) {
            outerClass = JavaClassRef(declaringClass)
        } else {
            outerClass = null
        }
        // A nested class that is not found returns null and never falls back to the package
        // lookup.
        if (outerClass != null) {
            val outer = resolveClassDescriptor(outerClass)
            val scope = if (outer != null) outer.innerClassesScope() else null
            val classifier = if (scope != null) {
                scope.findClassifier(javaClass.simpleName(), LookupLocation.FROM_JAVA_LOADER)
            } else {
                null
            }
            if (classifier is ResolvedClass) {
                return classifier
            }
        } else if (fqName != null) {
            val fragment = ListUtils.firstOrNull(
                Wrappers.wrap((value as PackageProvider).fragmentsFor(fqName.parent()))
            ) as PackageFragment?
            if (fragment != null) {
                val packageScope = fragment.members.packageScope
                return packageScope.findClass(javaClass.simpleName(), javaClass)
            }
        }
        return null
    }

    override fun removeCallbacks(menu: MenuBuilder, item: MenuItem) {
        (value as MenuHost).handler.removeCallbacksAndMessages(menu)
    }

    override fun selectPreviousPage(view: View): Boolean {
        val pager = view as ViewPager2
        val state = value as PagerState
        // For example, from page 3 the target is page 2. The page changes only when the owner's s
        // flag is set, yet the result is always true.
        val item = pager.currentItem - 1
        val target = state.owner as ViewPager2
        if (target.s) {
            target.f(item, true)
        }
        return true
    }

    override fun postItemSelection(menu: MenuBuilder, item: MenuItemHolder) {
        val host = value as MenuHost
        val handler = host.handler
        // All pending callbacks are dropped before scheduling, so at most one posted task from
        // here is pending.
        handler.removeCallbacksAndMessages(null)
        val entries = host.entries
        val size = entries.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (entries[index] as MenuEntry).menu) {
                break
            }
            index++
        }
        // A menu not in entries posts nothing.
        if (index == -1) {
            return
        }
        // The next entry is null when menu is last. For example, with 3 entries and menu at index
        // 2, index becomes 3, which is out of range.
        index++
        val next = if (index < entries.size) entries[index] as MenuEntry else null
        // Runs after 200 ms; [menu] is the token that removeCallbacks cancels.
        handler.postAtTime(HoverTask(this, next, item, menu, 2), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Result names files to keep. A file is deleted only when it is unlisted and its version
     * differs from the current one.
     */
    override fun onSuccess(result: Any?) {
        val storage = value as SplitStorage
        val names = result as List<*>
        val version = storage.versions.current()
        val files = storage.listFiles()
        val size = files.size
        for (i in 0 until size) {
            val file = files[i] as File
            if (!names.contains(file.name) && SplitStorage.versionOf(file) != version) {
                SplitStorage.delete(file)
            }
        }
    }

    override fun isJsonArray(value: Any): Boolean {
        return value is JSONArray
    }

    fun reportLaunchError(e: Exception) {
        val description: String
        if (e is ActivityNotFoundException) {
            description = "ActivityLauncher.ActivityNotFoundException"
        } else if (e is IntentSender.SendIntentException) {
            description = "ActivityLauncher.SendIntentException"
        } else {
            // Other exceptions are described as "Type || message ||| cause", and any part may
            // print as null.
            description = e::class.simpleName + " || " + e.message + " ||| " + e.cause
        }
        val attributes = MapUtils.of("errorDescription", description)
        val event = ReportedEvent("launchActivity.error", attributes)
        val reporter = (value as LazyValue).getValue() as EventReporter
        val channel = reporter.channel
        val action = PendingAction(11, channel, event)
        val source = com.bumptech.glide.c_2.S(
            com.bumptech.glide.c_2.S(ActionSource(action), channel.scheduler as Scheduler),
            MainThread.scheduler()
        )
        val firstHandler = Handlers.DEFAULT
        val step = StepSource(source, firstHandler)
        val secondHandler = Handlers.FALLBACK
        step.subscribe(ActionObserver(NoOps.ACTION, secondHandler))
    }

    /**
     * Kind 13 leaves value null. Any kind not listed gets a ConcurrentHashMap.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> value = JSONArray()
            5 -> value = DefinitionRegistry()
            13 -> {}
            // The checked exception is rethrown unchecked, so construction fails outright.
            17 -> try {
                value = XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            19 -> value = LoaderCache(500L)
            // This wraps a kind-19 adapter, whose value is a LoaderCache built with 500.
            23 -> value = DispatchAdapter(19)
            24 -> {
                val pool = IdlePool(TaskRunners.INSTANCE)
                value = pool
            }
            else -> value = ConcurrentHashMap<Any, Any>()
        }
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface? {
        return FragmentTaskComponent.maybeBind(
            WebViewProviderBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface?
    }

    constructor(context: Context) : this(null, 25) {
        value = com.bumptech.glide.c_2.M(ContextFunction(context, 18))
    }

    constructor(stream: InputStream) : this(null, 16) {
        value = InputReader(stream, CharsetConstants.PRIMARY)
    }

    /**
     * Writes are never accepted. Every assignment through this delegate throws.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        throw NullPointerException()
    }
}
