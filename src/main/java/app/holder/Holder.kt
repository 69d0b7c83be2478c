/*
 * Implements many unrelated callback and adapter interfaces, and each method casts the shared
 * `target` to the one type its interface needs. Each constructor picks what `target` holds and
 * records a `kind` number, which `toString` also checks. A method works only on an instance built
 * for its target type; otherwise the cast throws ClassCastException. The HTTP callbacks resume a
 * stored continuation with a parsed ContentType, and the load callbacks report to a DownloadState.
 * `setResult` and `setException` complete a PendingResult only once, and the Context constructor
 * builds and subscribes a review pipeline.
 */
package app.holder

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import annotations.ArgumentVisitor
import annotations.ArrayVisitor
import kotlin.coroutines.Continuation
import classdata.ClassDataSource
import classdata.ClassRecord
import com.bumptech.glide.c_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.common.AdRequestError
import com.dalbebex.RadioUrl.ui.categories.CategoriesFragment
import deserialized.ClassMemberHolder
import descriptors.Aggregator
import descriptors.FileTable
import descriptors.FileTables
import app.core.ReviewDispatcher
import app.radio.Dispatcher
import flags.DownloadFlags
import fonts.FontFamilyTable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import http.PendingResult
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.locks.ReentrantLock
import json.ResponseAdapter
import literals.ClassLiteral
import loading.LoadCallback
import loading.LoadTask
import loading.TaskLoader
import locking.LockAccess
import logging.LogFlusher
import logging.Logger
import lookup.TemplateLookup
import module.ReviewModule
import names.ClassRef
import names.Identifier
import network.AdHolder
import app.net.ContentType
import network.appContext
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.VolleyError
import requests.RetryHandler
import results.ResultListener
import androidx.media3.exoplayer.upstream.Loader
import review.CategoryQuery
import review.Environment
import review.ReviewGraph
import review.ReviewParams
import review.ReviewSdk
import review.ReviewSteps
import schedulers.NoOpAction
import schedulers.WorkSchedulers
import scopes.ScopeTable
import androidx.appcompat.widget.SearchView
import serial.SerialModules
import sizing.ExtendedSize
import androidx.sqlite.db.SupportSQLiteProgram
import sql.SqlQuery
import sqlquery.ApiKeyHolder
import radio.search.StationSearcher
import streams.CallbackObserver
import streams.ChainedObservable
import streams.MapObservable
import support.Serializers
import tasks.CallbackRunner
import templates.Template
import templating.TemplateSource
import threads.ThreadPoolHolder
import com.android.volley.RetryPolicy
import timesync.DownloadState
import typography.TypefaceProvider
import types.TypeRef
import viewcompat.ContentPayload
import viewcompat.InsetsCompat
import visitors.ArrayCollector

/**
 * `target` is a var because the Int constructor assigns it after delegating with null, while
 * `kind` is fixed at construction.
 */
class Holder(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ContentQuery,
    ExtendedSize,
    RetryPolicy,
    AppOpenAdLoadListener,
    Callback,
    ClassDataSource,
    ContentPayload,
    SearchView.OnQueryTextListener,
    LoadCallback,
    RetryHandler,
    LockAccess,
    androidx.viewpager.widget.g_2,
    SqlQuery,
    Aggregator,
    ArgumentVisitor,
    TemplateSource {

    /**
     * On API 30 and above the view goes into InsetsCompat, with its `view` field set explicitly
     * after construction; older SDKs use Dispatcher. Both are tagged kind 13.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) InsetsCompat(view, 3).apply { this.view = view } else Dispatcher(view, 3),
        13
    )

    /**
     * Needs the ContentInfo target from the single-argument ContentInfo constructor; `getFlags`,
     * `getSource` and `getClip` read the same object.
     */
    override fun getWrapped(): ContentInfo = target as ContentInfo

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).extendedPaddingEnd

    /**
     * Logs the searcher's tag and returns normally instead of throwing the error, which under
     * Volley's RetryPolicy contract allows another attempt.
     */
    override fun retry(error: VolleyError) {
        Logger.shared.log((target as StationSearcher).tag)
        error.toString()
        LogFlusher.flush()
    }

    override fun visitEnd() {}

    override fun visitAnnotation(classId: ClassRef?, name: Identifier?): ArgumentVisitor? = null

    /**
     * Only an array argument named "b" is collected, through an ArrayCollector bound to this
     * holder; returning null for any other name skips that array.
     */
    override fun visitArray(name: Identifier): ArrayVisitor? {
        if ("b" == name.asString()) {
            return ArrayCollector(this, 2)
        }
        return null
    }

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).extendedPaddingStart

    /**
     * Reports the IOException to the download's callback and returns NO_RETRY, so the loader does
     * not try this task again.
     */
    override fun onLoadError(task: LoadTask, elapsedMs: Long, loadMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction {
        (target as DownloadState).callback.fail(error)
        return TaskLoader.NO_RETRY
    }

    override fun visit(name: Identifier?, value: Any?) {
    }

    override fun getFlags(): Int = (target as ContentInfo).flags

    /**
     * Stores only the continuation, as kind 7, for `onResponse` and `onFailure` to resume.
     */
    constructor(url: String, continuation: Continuation<ContentType>) : this(continuation, 7)

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral?) {}

    /**
     * The safe call allows a null target, which the (Context, Uri) constructor stores when no
     * provider client can be acquired.
     */
    override fun close() {
        (target as ContentProviderClient?)?.close()
    }

    /**
     * Volley's per-attempt timeout, in milliseconds.
     */
    override fun getCurrentTimeout(): Int = 30000

    constructor(context: Context) : this(
        ReviewDispatcher(context, 20),
        27
    ) {
        // Shared module instance, created once per process.
        val module = synchronized(ReviewSdk::class.java) {
            // Checks and creates the shared module under a lock on ReviewSdk's class, so
            // concurrent constructors cannot create two instances.
            ReviewModule.instance ?: ReviewModule(context).also { ReviewModule.instance = it }
        }
        // Reading the Lazy's value builds the graph on first use; its params and repository feed
        // every later step.
        val graph = (module.graph as Lazy<*>).value as ReviewGraph
        val params = ReviewParams(graph.params.value as Map<*, *>)
        val repository = graph.repository
        val runner = CallbackRunner(16, repository, params)
        val source = MapObservable(runner)
        val query = CategoryQuery(repository, 0)
        // The source chained with the category query goes to `c_2.S` together with
        // WorkSchedulers.background(). TRANSFORM and HANDLER are then applied to the result.
        val scheduled = c_2.S(ChainedObservable(source, query), WorkSchedulers.background())
        val transform = ReviewSteps.TRANSFORM
        val mapped = ChainedObservable(scheduled, transform)
        val handler = ReviewSteps.HANDLER
        val action = NoOpAction.INSTANCE
        // The subscription is not kept, so nothing in this class can dispose it.
        mapped.subscribe(CallbackObserver(action, handler))
    }

    override fun visitEnum(name: Identifier?, enumClassId: ClassRef?, entryName: Identifier?) {
    }

    constructor(typefaceProvider: TypefaceProvider) : this(typefaceProvider, 22)

    /**
     * Completes the download only if DownloadFlags.initialized, read under its lock, is true.
     * Otherwise it fails the callback with an IOException that wraps a
     * ConcurrentModificationException.
     */
    override fun onLoadCompleted(task: LoadTask, elapsedMs: Long, loadMs: Long) {
        val state = target as DownloadState
        val initialized = synchronized(DownloadFlags.lock) { DownloadFlags.initialized }
        if (!initialized) {
            state.callback.fail(IOException(ConcurrentModificationException()))
            return
        }
        state.complete()
    }

    /**
     * Passes this holder to TemplateLookup as the template source; a JSONException from the lookup
     * reaches the caller.
     */
    @Throws(JSONException::class)
    override fun requireTemplate(s: String, `object`: JSONObject): Template = TemplateLookup.requireTemplate(this, s, `object`)

    /**
     * With no client it returns null. The selection is fixed to "query = ?", so selectionArgs must
     * supply the one value for that placeholder.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A RemoteException is logged and turned into a null cursor, so callers see the same
            // result as when the provider is missing.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * A missing name gives null; a stored value that is not a Template makes the cast throw.
     */
    override fun get(name: String): Template? = (target as FontFamilyTable).byName[name] as Template?

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).measuredHeight

    override fun getSource(): Int = (target as ContentInfo).source

    /**
     * Replaces twice the collapsed padding with the extended paddings. For example, width 200,
     * collapsed 16, start 20 and end 24 give 200 - 32 + 20 + 24 = 212.
     */
    override fun getWidth(): Int {
        val button = target as ExtendedFloatingActionButton
        return button.measuredWidth - button.collapsedPadding * 2 + button.extendedPaddingStart + button.extendedPaddingEnd
    }

    override fun onLoadStarted(task: LoadTask, elapsedMs: Long, loadMs: Long, retryCount: Int) {
    }

    override fun getSql(): String = (target as ApiKeyHolder).query

    override fun getClip(): ClipData = (target as ContentInfo).clip

    /**
     * `lock` and `unlock` act on the same ReentrantLock, so every `lock` needs a matching `unlock`
     * from the same thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * Walks the fragments registered for the class's package path and skips any part that is not a
     * ClassMemberHolder. The first non-null record wins, and null means no fragment knows the
     * class.
     */
    override fun findClassData(classId: ClassRef): ClassRecord? {
        for (part in FileTables.fragments(target as FileTable, classId.packagePath) as ArrayList<*>) {
            if (part is ClassMemberHolder) {
                val data = part.classDataSource.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    /**
     * SQLite parameter indexes start at 1, so slot 0 of the binding arrays is never read. Codes 1
     * to 5 bind a long, double, string, blob or null; any other code leaves that parameter
     * unbound, and a null string or blob slot throws at the `!!`.
     */
    override fun bindTo(program: SupportSQLiteProgram) {
        val query = target as ApiKeyHolder
        val length = query.bindingTypes.size
        for (index: Int in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> program.bindLong(index, query.longBindings[index])
                2 -> program.bindDouble(index, query.doubleBindings[index])
                3 -> program.bindString(index, query.stringBindings[index]!!)
                4 -> program.bindBlob(index, query.blobBindings[index]!!)
                5 -> program.bindNull(index)
            }
        }
    }

    /**
     * Logs and flushes only; the AdHolder is not touched, so a previously stored ad stays.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        Logger.shared.log("AppOpenAd")
        error.description
        LogFlusher.flushError()
    }

    /**
     * Stores the loaded ad on the AdHolder before logging success.
     */
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        (target as AdHolder).appOpenAd = appOpenAd
        Logger.shared.log("AppOpenAd")
        LogFlusher.flushSuccess()
    }

    /**
     * Whatever the exception type, the stored continuation resumes with that same exception as its
     * failure after logging.
     */
    override fun onFailure(call: Call, e: IOException) {
        val logger = Logger.shared
        val context = appContext
        logger.log("x")
        e.message
        LogFlusher.flushError()
        if (e is SocketTimeoutException) {
            logger.log("x")
            e.message
            LogFlusher.flushError()
        } else if (e is ConnectException) {
            logger.log("x")
            e.message
            LogFlusher.flushError()
        } else if (e is UnknownHostException) {
            logger.log("x")
            e.message
            LogFlusher.flushError()
        } else {
            logger.log("x")
            e.message
            LogFlusher.flushError()
        }
        (target as Continuation<ContentType>).resumeWith(Result.failure(e))
    }

    /**
     * A null or empty query restores the full list. Otherwise names are matched by
     * case-insensitive substring, so "roc" keeps "Rock". Returning true marks the change as
     * handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val fragment = target as CategoriesFragment
        val query = newText.orEmpty()
        val filtered = if (query.isEmpty()) fragment.categories else fragment.categories.filter { it.name.contains(query, ignoreCase = true) }
        fragment.categoryAdapter.submitList(filtered)
        return true
    }

    /**
     * Returning false leaves submit handling to SearchView's default behaviour.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onResponse(call: Call, response: Response) {
        val continuation = target as Continuation<ContentType>
        try {
            // `use` closes the response on both the normal and the exception path.
            response.use {
                val contentType = ContentType()
                val header = response.header("Content-Type") ?: ""
                val logger = Logger.shared
                val context = appContext
                logger.log("x")
                LogFlusher.flushInfo()
                // The first segment before ';' is the MIME type and later segments carrying
                // charset= set the charset. For "text/html; charset=UTF-8" this gives type
                // "text/html" and charset "UTF-8". An absent header becomes "", which sets neither
                // field.
                header.split(";").forEachIndexed { index: Int, part: String ->
                    if (index == 0 && part.isNotEmpty()) {
                        contentType.type = part.trim()
                    } else if (part.contains("charset=")) {
                        contentType.charset = part.substringAfter("charset=").trim()
                    }
                }
                // Content-Disposition is examined only for octet-stream types, and this branch
                // does not alter the ContentType that is returned.
                if (contentType.type.contains("application/octet-stream")) {
                    val streamLogger = Logger.shared
                    val streamContext = appContext
                    streamLogger.log("x")
                    LogFlusher.flush()
                    val disposition = response.header("Content-Disposition")
                    if (disposition != null && disposition.contains("=")) {
                        disposition.split("=")[1].replace("\"", "")
                        streamLogger.log("x")
                        LogFlusher.flushDebug()
                    } else {
                        streamLogger.log("x")
                        LogFlusher.flushDebug()
                    }
                }
                val doneLogger = Logger.shared
                val doneContext = appContext
                doneLogger.log("x")
                LogFlusher.flushDebug()
                // A header with no usable type or charset leaves those fields at the defaults
                // ContentType starts with.
                continuation.resumeWith(Result.success(contentType))
            }
        } catch (e: Exception) {
            val logger = Logger.shared
            val context = appContext
            logger.log("x")
            e.message
            LogFlusher.flushError()
            // Any failure during parsing reaches the caller as an IOException whose cause is the
            // original exception.
            continuation.resumeWith(Result.failure(IOException("Error processing server response", e)))
        }
    }

    override fun onLoadCanceled(
        task: LoadTask,
        elapsedMs: Long,
        loadMs: Long,
        released: Boolean,
    ) {
    }

    override fun getCurrentRetryCount(): Int = 30000

    /**
     * Builds a fresh wrap-content size in both dimensions on every call.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Stores the template table as kind 29, which is the table that `get(name)` reads.
     */
    constructor(templates: FontFamilyTable, environment: Environment) : this(templates, 29)

    /**
     * acquireUnstableContentProviderClient can return null; `query` and `close` both accept that
     * null target.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        0
    )

    constructor(info: ContentInfo) : this(info, 11)

    /**
     * Kind 3 leaves target null, 5 creates a PendingResult for setResult/setException, and 15
     * creates a node provider picked by API 26 and bound to this holder. Any other kind gets
     * ThreadPoolHolder(10).
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            3 -> {}
            5 -> target = PendingResult()
            15 -> target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderBase(this)
            else -> target = ThreadPoolHolder(10)
        }
    }

    /**
     * Kind 11 wraps the ContentInfo text, and kind 25 prints the scope table followed by its
     * symbol keys; every other kind uses the default.
     */
    override fun toString(): String =
        when (kind) {
            11 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            25 -> (target as ScopeTable).let { "$it: ${it.symbols.keys}" }
            else -> super.toString()
        }

    /**
     * The first of `setException` or `setResult` wins. The done check and the writes share
     * `pending.lock`, so two callers cannot both complete it. Only the winner notifies the
     * listener, and it does so outside the lock.
     */
    fun setException(e: Exception) {
        val pending = target as PendingResult

        synchronized(pending.lock) {
            if (pending.done) return

            pending.done = true
            pending.exception = e
        }

        (pending.listener as ResultListener).notifyResult(pending)
    }

    /**
     * Follows the same rule as `setException`: once the result is done, a later call returns
     * silently without notifying.
     */
    fun setResult(result: Any?) {
        val pending = target as PendingResult

        synchronized(pending.lock) {
            if (pending.done) return

            pending.done = true
            pending.result = result
        }

        (pending.listener as ResultListener).notifyResult(pending)
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Always returns null, so no virtual accessibility node is created.
     */
    fun createSpan(virtualViewId: Int): AccessibilityNodeInfoCompat? = null

    /**
     * Always returns false, so no action on a virtual view is reported as handled.
     */
    @Suppress("kotlin:S1172")
    fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean = false

    /**
     * Looks up the serializer for `type` in SerialModules.root and decodes through the
     * ResponseAdapter. A null result fails the cast to Any.
     */
    fun decode(
        type: TypeRef,
        value: String,
    ): Any = (target as ResponseAdapter).decode(Serializers.serializerFor(SerialModules.root, type), value) as Any

    /**
     * Always returns null, so no virtual view is reported as focused.
     */
    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? = null
}
