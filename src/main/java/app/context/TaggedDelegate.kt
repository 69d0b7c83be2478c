/*
 * One class carries many unrelated roles, and the integer kind set by each constructor decides
 * which objects sit in first and second. Each interface method or helper casts those two slots to
 * the types its role expects. The roles include a Room driver wrapper that locks around opening, a
 * codec factory, serializer caches, a work-tag query, an HTTP callback bridge, a provisioning
 * queue, a wake lock holder and an extension writer. An instance must be built with the
 * constructor matching the method later called, or the casts fail. Several roles keep mutable
 * progress in second, such as the current entry, the active session or the created wake lock.
 */
package app.context

import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.os.SystemClock
import android.os.Trace
import android.util.SparseArray
import android.view.Surface

import androidx.datastore.preferences.protobuf.h1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.q0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl

import app.media.a0_2

import e4.b0_2
import e4.d0_2
import e4.e0_2
import e4.g0_2

import f7.z1_2

import mediasession.k3_2

import androidx.media3.session.w0_2
import androidx.media3.session.z_2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import k9.c0_2
import k9.f0_2
import k9.h0_2
import k9.m0_2

import kn.j0_2
import kn.k1_2
import kn.r0_2
import kn.x0_2
import kn.y0_2

import kotlin.math.ceil

import app.media4.u_2

import okhttp3.Response

import u1.w_2
import u1.y_2

import wj.i0_2
import kotlin.reflect.KType

/**
 * Holds two values and picks its behaviour from [kind], which each constructor sets.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDelegate : androidx.sqlite.SQLiteDriver, d5.g_2, b0_2, h2.r_2, j2.j, jf.f_2, n9.p_2, h0_2, k1_2, y0_2, okhttp3.Callback {

    /** Selects which of the merged behaviours this instance has. */
    @JvmField
    val kind: Int

    /**
     * Primary payload whose type depends on kind; methods cast it without checking kind first.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary payload, often mutated by the role's methods, so its value at any moment depends
     * on earlier calls.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores both values exactly as given, with no casting or checking.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets only kind; both slots stay null and flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(
        view: le.z_2,
        pageWidth: Int,
        spacing: Float,
        layout: je.l_2,
        padding: je.d_2,
        infinite: Boolean,
        callback: je.b_2
    ) {
        kind = 19
        first = view
        second = callback
        // A zero item size skips all tuning, so the division below never sees a zero item size.
        if (layout.d() != 0.0f) {
            val viewPager: ViewPager2 = view.viewPager
            // Number of items that fit across pageWidth; for example width 1000, item 300 and
            // spacing 20 give 1000 / 320 = 3.125.
            val visiblePages = pageWidth / (layout.d() + spacing)
            val recyclerView: RecyclerView? = view.recyclerView
            if (recyclerView != null) {
                // Keeps the visible count plus two views cached, so 3.125 gives ceil(3.125) + 2 =
                // 6.
                recyclerView.setItemViewCacheSize(ceil(visiblePages).toInt() + 2)
            }
            val limitByVisible = layout.g
            if (limitByVisible) {
                // At least one page is kept off screen; 3.125 gives ceil(2.125) = 3.
                viewPager.offscreenPageLimit = Math.max(ceil(visiblePages - 1).toInt(), 1)
            } else {
                val itemSize = layout.e()
                if (itemSize > spacing) {
                    viewPager.offscreenPageLimit = 1
                } else if (!infinite && (padding.g < itemSize || padding.h < itemSize)) {
                    val pageCallback = a1.i0_2(this, 18)
                    pageCallback.invoke(viewPager.currentItem)
                    view.`setChangePageCallbackForOffScreenPages$div_release`(je.k_2(pageCallback, 0))
                } else {
                    // -1 is ViewPager2's default limit, leaving off-screen retention to
                    // RecyclerView.
                    viewPager.offscreenPageLimit = -1
                }
            }
        }
    }

    constructor(typefaces: HashMap<*, *>?, defaultTypeface: sd.b_2) {
        kind = 9
        first = typefaces
        second = defaultTypeface
    }

    constructor(value: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 keeps the string as a plain value with nothing in second.
            6 -> {
                first = value
                second = null
            }
            else -> {
                val storage: a1.m0_2 = a.a_2.Q()
                // Every other kind treats value as a storage key and throws on null.
                val key: String = value!!
                first = key
                // Moves a value saved under the shared key to this instance's key.
                if (key != "supabase_code_verifier") {
                    val legacy: String? = storage.s("supabase_code_verifier")
                    val current: String? = storage.s(key)
                    // Copies only when this key has no value yet, so an existing value is never
                    // overwritten; the shared entry is removed afterwards.
                    if (legacy != null && current == null) {
                        storage.v(key, legacy)
                        storage.w("supabase_code_verifier")
                    }
                }
                val dispatcher: kotlinx.coroutines.CoroutineDispatcher = fc.a_2.a
                second = c_2(12, storage, dispatcher)
            }
        }
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        // The adapter in second is kept next to the database read by tagsForWorkSpec.
        second = EntityAdapter(database, false, 6)
        h_2(database, 20)
    }

    constructor(factory: Function1<Any?, Any?>) {
        kind = 23
        first = factory
        // second maps classes to soft-referenced holders used by g.
        second = kn.p_2()
    }

    /**
     * Kind 3 wraps a real driver; open delegates to first and reads manager state from second.
     */
    constructor(manager: androidx.room.c0_2, actual: androidx.sqlite.SQLiteDriver) {
        kind = 3
        second = manager
        first = actual
    }

    /**
     * Kind 1 uses the context in updateWakeLock; second is filled lazily there.
     */
    constructor(context: Context?) {
        kind = 1
        first = context
    }

    /**
     * Kind 27 bridges HTTP callbacks: onFailure and onResponse forward to first with second as
     * owner.
     */
    constructor(owner: lo.a0_2?, callback: lo.g_2?) {
        kind = 27
        second = owner
        first = callback
    }

    constructor(factory: Function2<Any?, Any?, Any?>) {
        kind = 24
        first = factory
        // second keeps one cache per class for O; a concurrent map lets lookups run from many
        // threads.
        second = ConcurrentHashMap<Any, Any>()
    }

    constructor(extensions: fl.k_2) {
        kind = 11
        val iterator = (extensions.b.a.entries as h1_2).iterator()
        first = iterator
        // second holds the first entry, or stays null for an empty map, which writeUntil treats as
        // nothing left to write.
        if (iterator.hasNext()) {
            second = iterator.next() as Map.Entry<*, *>
        }
    }

    constructor(extractor: e0_2?) {
        kind = 7
        second = extractor
        // A 4-byte scratch reader used by a(data) for each table entry.
        first = u1.q_2(ByteArray(4), 4)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 10 holds the set of sessions waiting for provisioning, used by enqueue and
            // failAll.
            10 -> first = HashSet<Any?>()
            15 -> {
                // Kind 15 reuses one in-memory stream per instance for encode, starting at 512
                // bytes and growing as needed.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            25 -> {
                // first is the cache hexKeyFor locks on; second lends and takes back the
                // containers digestHex uses.
                first = a0_2(1000L)
                second = e7.d_2.a(10, i5.p_2(21))
            }
            28 -> {
                first = ConcurrentHashMap<Any, Any>(16, 0.75f, 10)
                second = ReferenceQueue<Any?>()
            }
            else -> {
                // Any kind not listed gets two empty rectangles.
                first = Rect()
                second = Rect()
            }
        }
    }

    /** Looks up or creates the cached result for [type] with the given [arguments]. */
    override fun O(type: kotlin.reflect.KClass<*>, arguments: ArrayList<*>): Any? {
        val caches = second as ConcurrentHashMap<Any, Any>
        val javaClass: Class<*> = i0_2.I(type)
        // putIfAbsent keeps a single cache per class when threads race; a thread that loses adopts
        // the stored one.
        var cache: Any? = caches.get(javaClass)
        if (cache == null) {
            cache = x0_2()
            val existing = caches.putIfAbsent(javaClass, cache)
            if (existing != null) {
                cache = existing
            }
        }
        val typesCache = cache as x0_2
        // Argument types are wrapped into a list, so two calls with equal argument lists share one
        // entry.
        val keys = ArrayList<Any?>(cj.n_2.A0(arguments, 10))
        for (argument in arguments as ArrayList<KType>) {
            keys.add(j0_2(argument))
        }
        val entries = typesCache.a as ConcurrentHashMap<Any, Any>
        var result: Any? = entries.get(keys)
        if (result == null) {
            // A factory exception is captured and cached like a result, so the factory is not run
            // again for these keys.
            val value: Any? = try {
                (first as Function2<Any?, Any?, Any?>).invoke(type, arguments) as kotlinx.serialization.KSerializer<*>?
            } catch (e: Throwable) {
                com.bumptech.glide.ResultKt.createFailure(e)
            }
            val boxed = bj.ResultBox(value)
            // If another thread stored first, its box wins and this one is dropped.
            result = entries.putIfAbsent(keys, boxed)
            if (result == null) {
                result = boxed
            }
        }
        return (result as bj.ResultBox).value
    }

    override fun a(): Any? {
        when (kind) {
            21 -> {
                // Kind 21 builds its result from the context in first and the service produced by
                // second.
                val context: Context = (first as z_2).f()
                val service = (second as n9.p_2).a()
                return k9.k_2(context, service as c0_2)
            }
            else -> {
                val owner = first as k9.i0_2
                val extras = second as Bundle
                val sessions = owner.d
                val sessionId = extras.getInt("session_id")
                // An id of 0, which getInt also gives when the key is absent, falls through to
                // true.
                if (sessionId != 0) {
                    val key: Int = sessionId
                    if (sessions.containsKey(key)) {
                        val session = sessions.get(key) as f0_2
                        // A stored state of 6 gives false before the pack names are checked.
                        if (session.c.c == 6) {
                            return false
                        }
                        val packNames: List<String>? = extras.getStringArrayList("pack_names")
                        if (packNames == null || packNames.isEmpty()) {
                            throw k9.z_2("Session without pack received.")
                        }
                        // The status key combines "status" with the first pack name, so only that
                        // pack's status is compared.
                        val status = extras.getInt(id.f_2.b("status", packNames[0]))
                        return !m0_2.b(session.c.c, status)
                    }
                }
                return true
            }
        }
    }

    override fun b(adjuster: w_2?, output: androidx.media3.extractor.ExtractorOutput?, idGenerator: g0_2?) {
        // Nothing to prepare.
    }

    /** Returns the digest of [key] as a lowercase hex string. */
    fun digestHex(key: h6.e_2): String {
        // The container is borrowed for this call and handed back in finally, even when hashing
        // throws.
        val container = (second as w0_2).e() as l6.h_2
        val hex: String
        try {
            key.a(container.b)
            val bytes = container.b.digest()
            val buffer = d7.o_2.b
            // The output buffer is shared, so the lock keeps concurrent calls from interleaving
            // their characters.
            hex = synchronized(buffer) {
                for (i in bytes.indices) {
                    val value = bytes[i]
                    val index = i * 2
                    val digits = d7.o_2.a
                    // High nibble then low nibble; byte -89 masks to 167 and gives digit indexes
                    // 10 and 7.
                    buffer[index] = digits[(value.toInt() and 0xff) ushr 4]
                    buffer[index + 1] = digits[value.toInt() and 0xf]
                }
                String(buffer)
            }
        } finally {
            (second as w0_2).d(container)
        }
        return hex
    }

    @Throws(IOException::class)
    override fun m(configuration: z1_2): k3_2 {
        val codecName = (configuration.b as j2.n_2).a
        var adapter: k3_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            // The callback runs on the thread supplied by second, while the adapter is given the
            // thread supplied by first.
            val callback = j2.e_2(codec, (second as j2.c_2).get() as HandlerThread?)
            adapter = k3_2(codec, (first as j2.c_2).get() as HandlerThread?, callback, configuration.g as ai.d_2?)
            Trace.endSection()
            val surface = configuration.e as Surface?
            val flags = if (surface == null && (configuration.b as j2.n_2).h && y_2.a >= 35) 8 else 0
            k3_2.d(adapter, configuration.c as MediaFormat?, surface, configuration.f as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            // Before the adapter exists, only the raw codec needs releasing; afterwards the
            // adapter owns and releases it.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /** Serializes [message] into a fresh byte array. */
    fun encode(message: i3.a_2): ByteArray {
        val output = second as DataOutputStream
        val buffer = first as ByteArrayOutputStream
        // Reset drops the previous message so the returned array holds only this one.
        buffer.reset()
        try {
            // writeBytes keeps the low byte of each char, and a zero byte ends each string, then
            // two big-endian longs and the raw bytes follow.
            output.writeBytes(message.a)
            output.writeByte(0)
            output.writeBytes(message.b)
            output.writeByte(0)
            output.writeLong(message.c)
            output.writeLong(message.d)
            output.write(message.e)
            output.flush()
            return buffer.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun f(multivariant: h2.n_2?, previous: h2.k_2?): t2.p_2 {
        // The delegate's playlist result is combined with the list in second.
        return c_2(26, (first as h2.r_2).f(multivariant, previous), second as List<*>?)
    }

    override fun g(type: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? {
        // The holder is looked up by the Java class of type.
        val holder = (second as kn.p_2).get(i0_2.I(type)) as r0_2
        var cached: Any? = holder.a.get()
        // Double-checked: a lock-free read first, then a re-read under the holder's lock so only
        // one thread builds a missing serializer.
        if (cached == null) {
            synchronized(holder) {
                cached = holder.a.get()
                if (cached == null) {
                    // Wrapping lets a null serializer be cached too; the soft reference lets the
                    // collector drop it, after which it is rebuilt on demand.
                    cached = kn.j((first as Function1<Any?, Any?>).invoke(type) as kotlinx.serialization.KSerializer<*>?)
                    holder.a = SoftReference(cached)
                }
            }
        }
        return (cached as kn.j).a
    }

    /** Returns the cached hex digest of [key], computing and caching it when missing. */
    fun hexKeyFor(key: h6.e_2): String {
        // Only cache access is locked; hashing runs outside the lock so lookups are not blocked,
        // and two racing threads store the same string.
        val cached = synchronized(first as a0_2) {
            (first as a0_2).a(key) as String?
        }
        val hex = cached ?: digestHex(key)
        synchronized(first as a0_2) {
            (first as a0_2).d(key, hex)
            return hex
        }
    }

    override fun i(): String? {
        return first as String?
    }

    override fun j(): Any? {
        return first
    }

    /** Returns the distinct tags stored for [workSpecId]. */
    fun tagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        // The query has a single bound parameter, filled with the id next.
        val statement = q0_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.D(1, workSpecId)
        val database: RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(statement, null)
        return try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            // Cursor and statement are released even when reading fails.
            cursor.close()
            statement.release()
        }
    }

    override fun l(): t2.p_2 {
        return c_2(26, (first as h2.r_2).l(), second as List<*>?)
    }

    /** Reports [error] to every waiting session and clears the queue. */
    fun failAll(error: Exception?, primary: Boolean) {
        // Clearing the active session first lets a later enqueue start a fresh request.
        second = null
        val pending = first as HashSet<*>
        // Callbacks iterate a copy, so sessions queued during them are not lost when the set is
        // cleared.
        val snapshot = t9.j0_2.o(pending)
        pending.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as f2.d_2
            // Code 1 is passed for primary failures, 3 otherwise.
            session.f(error, if (primary) 1 else 3)
        }
    }

    override fun o(program: d5.f_2?) {
        xn.d_2.f(program, second as Array<Any?>?)
    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        // Callback errors are reported and printed instead of reaching the HTTP client's thread.
        try {
            (first as lo.g_2).j(second as lo.a0_2, e)
        } catch (t: Throwable) {
            lo.y0_2.r(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: okhttp3.Call, response: Response) {
        val callback = first as lo.g_2
        val owner = second as lo.a0_2
        // A parse failure goes to the error callback, and the success callback is skipped.
        val parsed: lo.r0_2 = try {
            owner.c(response)
        } catch (e: Throwable) {
            lo.y0_2.r(e)
            try {
                callback.j(owner, e)
            } catch (t: Throwable) {
                lo.y0_2.r(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.a(owner, parsed)
        } catch (e: Throwable) {
            lo.y0_2.r(e)
            e.printStackTrace()
        }
    }

    override fun open(fileName: String): androidx.sqlite.SQLiteConnection {
        val manager = second as androidx.room.c0_2
        var path: String = fileName
        // ":memory:" is kept as is; other names resolve to the app's database path.
        if (path != ":memory:") {
            path = manager.c.a.getDatabasePath(path).absolutePath
        }
        // The file lock is requested only for an on-disk database whose one-time setup (a_5) has
        // not run and that is not being set up now (b).
        val processLock = v4.b_2(path, !manager.a_5 && !manager.b && path != ":memory:")
        val threadLock: ReentrantLock = processLock.a
        // The thread lock is held across the whole open, including setup, so concurrent opens are
        // serialized.
        threadLock.lock()
        try {
            val fileLock = processLock.b
            if (fileLock != null) {
                try {
                    fileLock.t()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path
                                + "'. Was a proper path / name used in Room's database builder?", e
                    )
                }
            }
            val connection: androidx.sqlite.SQLiteConnection = try {
                // b marks setup in progress; opening again from inside setup throws.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val opened = (first as androidx.sqlite.SQLiteDriver).open(path)
                if (!manager.a_5) {
                    try {
                        // The flag is set only around setup and cleared in finally, even when
                        // setup throws.
                        manager.b = true
                        androidx.room.c0_2.a(manager, opened)
                    } finally {
                        manager.b = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL; any other journal mode gets
                    // FULL.
                    if (manager.c.g == androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        xn.l_2.T("PRAGMA synchronous = NORMAL", opened)
                    } else {
                        xn.l_2.T("PRAGMA synchronous = FULL", opened)
                    }
                    androidx.room.c0_2.b(opened)
                    manager.d.onOpen(opened)
                }
                opened
            } finally {
                // Releases the file lock taken above.
                if (fileLock != null) {
                    // The channel is closed and cleared after every attempt, even a failed one, so
                    // a later open can lock the file again.
                    val channel = fileLock.d as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.d = null
                        }
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    override fun p(value: Any): Boolean {
        // The function in second must return a Boolean, or the cast throws.
        return (second as Function1<Any?, Any?>).invoke(value) as Boolean
    }

    /** Queues [session]; the first queued session has its request sent right away. */
    fun enqueue(session: f2.d_2) {
        (first as HashSet<Any?>).add(session)
        // Only one provisioning request is in flight; later sessions wait in the set until
        // failAll.
        if ((second as f2.d_2?) != null) {
            return
        }
        second = session
        val request: f2.r_2 = session.b.getProvisionRequest()
        session.x = request
        val handler: Handler = session.r
        // Message 1 carries a new id from the shared counter, a true flag, the current elapsed
        // time and the request.
        handler.obtainMessage(1, f2.b_2(u_2.b.getAndIncrement(), true, SystemClock.elapsedRealtime(), request))
            .sendToTarget()
    }

    /** Creates the wake lock on first use and holds it only while both flags are set. */
    fun updateWakeLock(enabled: Boolean, stayAwake: Boolean) {
        // The lock is created only on an enabled call, so disabled calls before that do nothing.
        if (enabled && (second as PowerManager.WakeLock?) == null) {
            val powerManager = (first as Context).getSystemService("power") as PowerManager?
            if (powerManager == null) {
                u1.a_2.n("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                return
            }
            val created = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
            second = created
            // Without reference counting, one release undoes any number of acquires.
            created.setReferenceCounted(false)
        }
        val wakeLock = (second as PowerManager.WakeLock?) ?: return
        // Both flags must be true to hold the lock; enabled with stayAwake false releases it.
        if (enabled && stayAwake) {
            wakeLock.acquire()
            return
        }
        wakeLock.release()
    }

    /** Writes the pending entries whose field number is below [limit]. */
    fun writeUntil(limit: Int, output: f7.k0_2) {
        val entries = first as Iterator<*>
        while (true) {
            val current = second as Map.Entry<*, *>?
            if (current == null || (current.key as fl.l_2).b >= limit) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as fl.l_2
            val value = (second as Map.Entry<*, *>).value
            val type = descriptor.c
            val number = descriptor.b
            if (descriptor.d) {
                for (element in value as List<*>) {
                    // Groups are framed by a start tag with wire type 3 and an end tag with wire
                    // type 4.
                    if (type == fl.l0_2.GROUP) {
                        val group = element as fl.a_2
                        output.e0(number, 3)
                        group.d(output)
                        output.e0(number, 4)
                        continue
                    }
                    // Every other value is tagged with its type's own wire type.
                    output.e0(number, type.c)
                    fl.h_2.k(output, type, element)
                }
            } else if (type == fl.l0_2.GROUP) {
                val group = value as fl.a_2
                output.e0(number, 3)
                group.d(output)
                output.e0(number, 4)
            } else {
                output.e0(number, type.c)
                fl.h_2.k(output, type, value)
            }
            if (entries.hasNext()) {
                second = entries.next() as Map.Entry<*, *>
                continue
            }
            // A null entry means the iterator is exhausted, so later calls return at once.
            second = null
        }
    }

    /**
     * Parses a table section: each 4-byte entry holds a 16-bit number and a 13-bit id,
     * and every id without a reader gets one.
     */
    override fun a(data: u1.r_2) {
        val extractor = second as e0_2
        val readers = extractor.h as SparseArray<Any?>
        val bits = first as u1.q_2
        // Proceeds only when data.u() gives 0 and then a value with bit 0x80 set; any other
        // section is ignored.
        if (data.u() == 0 && (data.u() and 0x80) != 0) {
            data.H(6)
            // Each entry is 4 bytes, so 12 remaining bytes give 3 entries.
            val count = data.a() / 4
            for (index in 0 until count) {
                data.e(bits.b, 0, 4)
                bits.q(0)
                val number = bits.i(16)
                // Three bits between the number and the id are skipped.
                bits.t(3)
                if (number == 0) {
                    // An entry numbered 0 has its 13-bit id skipped, and no reader is made for it.
                    bits.t(13)
                } else {
                    val pid = bits.i(13)
                    if (readers.get(pid) == null) {
                        readers.put(pid, e4.c0_2(d0_2(extractor, pid)))
                        // extractor.n counts each reader added here.
                        extractor.n++
                    }
                }
            }
            // Entry 0 is removed unless extractor.a is 2.
            if (extractor.a != 2) {
                readers.remove(0)
            }
        }
    }
}
