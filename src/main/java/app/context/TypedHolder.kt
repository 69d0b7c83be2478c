/*
 * Packs many unrelated roles into one class: the constructor picks a kind number, and the two
 * untyped slots primary and secondary hold that role's objects. Examples are a MediaCodec with its
 * loudness holder, a string table with a qualified-name table, a media controller with a
 * synchronized set, and a loader with a one-entry result cache. Each interface method casts the
 * slots to the types its own role expects, so an instance works only through the methods of that
 * role. Most type-system methods forward to ClassicTypeSystem, passing this holder as context
 * where needed. Some roles replace secondary lazily, and a few need an order of calls, such as
 * createTracks before consume.
 */
package app.context

import adsession.ImpressionType
import adsession.ImpressionOwner
import android.content.Context
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import audio.AudioRenderer
import audio.DefaultSink
import audio.SilenceSkippingProcessor
import audio.SinkBuilder
import androidx.media3.common.audio.AudioProcessor.AudioFormat
import audioproc.AudioProcessor
import audioproc.SonicProcessor
import calls.Call
import calls.CallAdapter
import calls.ExecutorCall
import capture.CapturedTypeConstructor
import capture.NewCapturedType
import checker.ClassicTypeSystem
import checker.EqualityAxioms
import checker.NewCapturedConstructor
import checker.SupertypesPolicy
import checker.TypeIntersector
import checker.TypeSystemContext
import codec.CodecAdapter
import codec.FrameRenderedBridge
import codecfactory.AdapterFactory
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.ListenableFuture
import datasource.SourceBitmapLoader
import androidx.media3.datasource.DataSourceInputStream
import decoder.CryptoInfo
import descriptors.TypeParameterDescriptor
import naming.NameResolver
import divmodel.DivData
import divmodel.Visibility
import divview.VisibilityAdapter
import errors.ErrorTypeKind
import errors.ErrorUtils
import evaluation.EvalContext
import exoplayer.Renderer
import exoplayer.RendererEventListener
import expressions.EvaluationException
import evaluable.FunctionDefinition
import evaluable.FunctionProvider
import extractor.CeaUtil
import extractors.ExtractorOutput
import extractor.TrackOutput
import focus.FocusController
import focus.FocusableView
import holders.ValueHolder
import image.ImageDecoders
import image.ImageRenderer
import images.ImageDownloadCallback
import images.ImageLoader
import images.LoadReference
import javax.inject.Provider
import items.DivItem
import manifest.FilterableManifest
import androidx.media3.common.Format
import mediaformat.FormatBuilder
import androidx.media3.common.MediaMetadata
import mediaformat.MimeTypes
import androidx.media.AudioAttributesCompat
import mediasession.AudioProcessorChain
import mediasession.ContextModule
import mediasession.ControllerImplApi29
import mediasession.ControllerImplBase
import mediasession.PlaybackInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.MediaSessionCompat
import mediasession.TransportControls
import mediasession.TransportControlsApi24
import mediasession.TransportControlsApi29
import metadata.MetadataRenderer
import motion.CameraMotionRenderer
import androidx.media3.session.legacy.LegacyParcelableUtil
import protobuf.QualifiedName
import protobuf.QualifiedNameTable
import protobuf.StringTable
import rawtypes.RawType
import schema.ComponentFactory
import schema.SchemaEntry
import schema.SchemaRegistry
import schema.SchemaStore
import schema.StoreConfig
import serialcache.ClassCache
import serialcache.ParametrizedCache
import serialcache.ParametrizedEntry
import serialcache.SoftHolder
import serialcache.TypeWrapper
import state.TagState
import tags.DataTag
import text.TextRenderer
import ts.TrackIdGenerator
import typemodel.ArgumentList
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance
import typemodel.VarianceConverter
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.TypeUtils
import types.UnwrappedType
import upstream.Parser
import util.BitmapLoader
import util.ParsableByteArray
import androidx.media3.common.util.Assertions
import util.Logger
import util.DeviceInfo
import video.FrameRenderedListener
import video.VideoRenderer
import video.VideoRendererBuilder
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import kotlin.reflect.KType
import adsession.CreativeType

// Holds two values whose meaning depends on [kind]; each kind backs a different one of the implemented interfaces.
class TypedHolder : NameResolver, BitmapLoader, ListUpdateCallback, TypeSystemContext, CodecAdapter, ImageLoader,
    Provider<Any>, ComponentFactory, ParametrizedCache, Parser, CallAdapter, FunctionProvider {
    /**
     * Fixed at construction. Only the constructor taking a Context, toString and get read it;
     * every other method assumes the matching role and fails at its cast if the slots hold
     * something else.
     */
    val kind: Int
    /**
     * The main collaborator of the current role, exposed to Java as a plain field. Depending on
     * the role it holds a codec, loader, controller, string table, source list or current tag
     * state, and getCacheDirectory and updateState overwrite it.
     */
    @JvmField var primary: Any? = null
    /**
     * The auxiliary object of the current role, for example a cache holder, lock, listener list,
     * adapter or fallback context. decodeBitmap, loadBitmapFromMetadata and updateWifiLock replace
     * it on demand.
     */
    var secondary: Any? = null

    /**
     * Stores both slots exactly as given, with no checks, for roles that need nothing built up
     * front.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills only secondary; primary keeps its null default until something assigns it.
     */
    constructor(kind: Int, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Takes the slots in the opposite order to the fields. createConfiguration relies on this
     * order to store the impression type in secondary and the owner in primary under kind 20.
     */
    constructor(secondary: Any?, primary: Serializable?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * For kind 10 the context goes into secondary and primary stays null, so getCacheDirectory can
     * build the path on first use. For every other kind the context goes into primary, and
     * secondary gets the AdapterFactory that createRenderers hands to the video and audio
     * renderers.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        if (kind != 10) {
            this.primary = context
            this.secondary = AdapterFactory(context, 1)
            return
        }
        this.secondary = context
        this.primary = null
    }

    /**
     * Leaves secondary null. adapt reads that as no executor and returns the call as is, and parse
     * reads it as no stream filter.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * Kind 25 role for getOrCompute: primary is the compute function that is called on a cache
     * miss, and secondary is the per-class cache it fills.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> Any?) {
        this.kind = 25
        this.primary = compute
        this.secondary = ClassCache()
    }

    /**
     * Kind 17 media-controller role. The controller implementation depends on the running SDK
     * level, and the set is wrapped with Collections.synchronizedSet so that several threads can
     * use it.
     */
    constructor(context: Context, sessionToken: MediaSessionCompat.Token?) {
        this.kind = 17
        if (sessionToken != null) {
            this.secondary = Collections.synchronizedSet(HashSet<Any?>())
            this.primary = if (Build.VERSION.SDK_INT >= 29) {
                ControllerImplApi29(context, sessionToken)
            } else {
                ControllerImplBase(context, sessionToken)
            }
            return
        }
        // A null token is rejected here instead of producing a holder with no controller.
        throw IllegalArgumentException("sessionToken must not be null")
    }

    /**
     * Builds empty state from the kind alone. Kind 11 gets a tag state plus a listener list for
     * updateState, kind 21 gets two insertion-ordered maps, and any other value gets two
     * SparseIntArrays, of which clear() empties only primary.
     */
    constructor(kindOnly: Int) {
        this.kind = kindOnly
        when (this.kind) {
            11 -> {
                // The starting tag is INVALID with null data, so the first updateState call with
                // any other tag, or with non-null data, notifies the listeners.
                this.primary = TagState(DataTag.INVALID, null)
                this.secondary = ArrayList<Any?>()
            }
            21 -> {
                this.primary = LinkedHashMap<Any, Any>()
                this.secondary = LinkedHashMap<Any, Any>()
            }
            else -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
        }
    }

    /**
     * Kind 0 database role: getDependentWorkIds runs its query against the database kept in
     * primary.
     */
    constructor(workDatabase: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = workDatabase
        this.secondary = EntityAdapter(workDatabase, false, 0)
    }

    /**
     * Kind 9 caption role. Secondary starts as one null slot per caption format, for example 2
     * formats give [null, null]; createTracks fills the slots, and consume passes the array on, so
     * createTracks must run first.
     */
    constructor(tracks: List<*>) {
        this.kind = 9
        this.primary = tracks
        this.secondary = arrayOfNulls<TrackOutput>(tracks.size)
    }

    /**
     * Kind 19 codec adapter: primary is the MediaCodec that every buffer method casts to, and
     * secondary is the optional loudness holder that release() uses again.
     */
    constructor(codec: MediaCodec, holder: ValueHolder?) {
        this.kind = 19
        this.primary = codec
        this.secondary = holder
        // From SDK 35 on, the holder's value is read as a LoudnessCodecController and its content
        // as a HashSet of codecs. The codec joins that set when there is no controller or when the
        // controller accepts it. The checkState fails if the same codec was already in the set.
        if (DeviceInfo.sdkInt >= 35 && holder != null) {
            val loudnessCodecController = holder.value as LoudnessCodecController?
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(codec)) {
                Assertions.checkState((holder.content as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Kind 6 name-resolver role: getString, resolveNameParts and the methods built on them index
     * into these two tables.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        this.kind = 6
        this.primary = strings
        this.secondary = qualifiedNames
    }

    /**
     * Kind 18: toString prints the name followed by the comma-joined arguments.
     */
    constructor(name: String, args: ArrayList<*>?) {
        this.kind = 18
        this.primary = name
        this.secondary = args
    }

    /**
     * Kind 22 image role. If the wrapped loader reports no SVG support, a separate SVG loader is
     * kept in secondary; otherwise secondary stays null and getProperLoader always returns the
     * wrapped loader.
     */
    constructor(imageLoader: ImageLoader) {
        this.kind = 22
        this.primary = imageLoader
        var supportLoader: SvgImageLoader? = null
        // The !! throws NullPointerException if the wrapped loader returns null instead of true or
        // false.
        if (!imageLoader.hasSvgSupport()!!) {
            supportLoader = SvgImageLoader(10)
        }
        this.secondary = supportLoader
    }

    /**
     * Kind 16 type-system role: areEqualTypeConstructors reads the optional map as extra
     * constructor pairings and the axioms as a further equality test.
     */
    constructor(map: HashMap<*, *>?, axioms: EqualityAxioms) {
        this.kind = 16
        this.primary = map
        this.secondary = axioms
    }

    companion object {
        @JvmStatic
        fun createConfiguration(impressionKind: ImpressionType, owner: ImpressionOwner): TypedHolder {
            // A JavaScript-defined impression type is rejected when the owner is native; every
            // other pairing is accepted and stored under kind 20.
            if (impressionKind == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == ImpressionOwner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            // The (secondary, primary, kind) constructor puts impressionKind in secondary and
            // owner in primary.
            return TypedHolder(impressionKind, owner, 20)
        }

        // Walks count items in groups of groupSize, counting each completed group.
        @JvmStatic
        fun groupCount(count: Int, groupSize: Int): Int {
            var filled = 0
            var groups = 0
            // Counts full groups as items are walked. For example count 7 with groupSize 3: filled
            // reaches 3 twice, each time adding a group and resetting to 0, which ends with groups
            // 2 and filled 1.
            for (i in 0 until count) {
                filled++
                if (filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > groupSize) groups + 1 else groups
        }
    }

    /**
     * A flexible type such as String..String? gives its lower bound String; a non-flexible type is
     * returned as its simple type. The !! throws if the type is neither flexible with a lower
     * bound nor simple.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val asFlexibleType = ClassicTypeSystem.asFlexibleType(type)
        if (asFlexibleType != null) {
            val lowerBound = ClassicTypeSystem.lowerBound(asFlexibleType)
            if (lowerBound != null) return lowerBound
        }
        return ClassicTypeSystem.asSimpleType(type)!!
    }
    /**
     * The zero timeout makes each dequeue return at once. The loop retries immediately while the
     * codec answers -3, so callers never see that value; they get a buffer index or any other
     * status code.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var outputBufferIndex: Int
        do {
            outputBufferIndex = (this.primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (outputBufferIndex == -3)
        return outputBufferIndex
    }
    /**
     * Checks in order: ClassicTypeSystem equality, then the axioms, then the optional map in both
     * directions. With a map entry A→B, both (A, B) and (B, A) return true: the first through the
     * forward lookup and the second because map[A] equals B in the backward lookup.
     */
    override fun areEqualTypeConstructors(h1: TypeConstructorMarker, h2: TypeConstructorMarker): Boolean {
        val headedCtor = h1 as? TypeConstructor
        // Both arguments must be classic TypeConstructor instances; any other marker throws
        // IllegalArgumentException with "Failed requirement.".
        require(headedCtor != null) { "Failed requirement." }
        val headedCtor2 = h2 as? TypeConstructor
        require(headedCtor2 != null) { "Failed requirement." }
        if (ClassicTypeSystem.areEqualTypeConstructors(headedCtor, headedCtor2)) return true
        val context = this.primary as Map<*, *>?
        val comparator = this.secondary as EqualityAxioms
        if (comparator.areEqual(headedCtor, headedCtor2)) return true
        if (context != null) {
            val forwardMapping = context[headedCtor] as TypeConstructor?
            val backwardMapping = context[headedCtor2] as TypeConstructor?

            if (forwardMapping != null && forwardMapping == headedCtor2) return true
            if (backwardMapping != null && backwardMapping == headedCtor) return true
        }
        return false
    }
    override fun getFunction(functionName: String, args: ArrayList<Any?>): FunctionDefinition {
        // Only EvaluationException falls back to the built-in functions; other exceptions, and a failed
        // built-in lookup, propagate to the caller.
        return try {
            (this.primary as FunctionProvider).getFunction(functionName, args)
        } catch (e: EvaluationException) {
            (this.secondary as EvalContext).builtins.getFunction(functionName, args)
        }
    }
    override fun getArgument(receiver: KotlinTypeMarker, index: Int): TypeProjection {
        return ClassicTypeSystem.getArgument(receiver, index)
    }
    override fun createFlexibleType(receiver: SimpleTypeMarker, receiver2: SimpleTypeMarker): UnwrappedType {
        return ClassicTypeSystem.createFlexibleType(this, receiver, receiver2)
    }
    /**
     * Removes at the same index count times, because each removal shifts the later items down.
     * Index 2 with count 3 removes the items that were at positions 2, 3 and 4. Each item is
     * marked GONE before removal, while it still sits at that index.
     */
    override fun onRemoved(index: Int, count: Int) {
        val headerView = this.secondary as VisibilityAdapter
        for (i in 0 until count) {
            headerView.updateVisibility(index, Visibility.GONE)
            headerView.items.removeAt(index)
        }
    }
    override fun unwrap(receiver: KotlinTypeMarker): UnwrappedType {
        return ClassicTypeSystem.unwrap(receiver)
    }
    override fun parametersCount(receiver: TypeConstructorMarker): Int {
        return ClassicTypeSystem.parametersCount(receiver)
    }
    override fun checkStubType(builder: RigidTypeMarker) {
        ClassicTypeSystem.isStubType(builder)
    }
    override fun hasRecursiveBounds(meta: TypeParameterDescriptor, token: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.hasRecursiveBounds(meta, token)
    }
    override fun getParameter(receiver: TypeConstructorMarker, index: Int): TypeParameterDescriptor {
        return ClassicTypeSystem.getParameter(receiver, index)
    }
    /**
     * Intersects the unwrapped types in the list, keeping errors and flexibility in the result.
     */
    override fun intersectTypes(types: ArrayList<Any?>): UnwrappedType {
        return when (types.size) {
            // An empty list is a caller error; a single type is returned unchanged, with no
            // intersection work.
            0 -> throw IllegalStateException("Expected some types")
            1 -> types.first() as UnwrappedType
            else -> {
                var anyError = false
                var isFlexible = false
                val nullabilityBuffer = ArrayList<SimpleType>(types.size)
                for (arg in types) {
                    val unwrapped = arg as UnwrappedType
                    // Once any error type is seen, anyError stays true for the rest of the loop.
                    if (!anyError && !TypeUtils.isError(unwrapped)) {
                        anyError = false
                    } else {
                        anyError = true
                    }
                    // Simple types enter the buffer as they are, and flexible types enter as their
                    // lower bound and mark the result as flexible. Any other unwrapped kind throws
                    // NoWhenBranchMatchedException.
                    nullabilityBuffer.add(when (unwrapped) {
                        is SimpleType -> unwrapped
                        is FlexibleType -> {
                            isFlexible = true
                            unwrapped.lowerBound
                        }
                        else -> throw NoWhenBranchMatchedException()
                    })
                }
                // A single error among the inputs makes the whole result an error type, with the
                // input list's text attached, and skips the intersection.
                if (anyError) {
                    return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val mergedSimpleType = TypeIntersector.INSTANCE.intersect(nullabilityBuffer)
                // With at least one flexible input the result is flexible. Its lower bound is the
                // intersection built above, and its upper bound is the intersection of every
                // input's upper bound, where simple inputs count as their own upper bound.
                if (isFlexible) {
                    val trailingBuffer = ArrayList<Any?>(types.size)
                    for (arg in types) {
                        trailingBuffer.add(TypeUtils.upperIfFlexible(arg as UnwrappedType))
                    }
                    TypeUtils.flexibleType(
                        mergedSimpleType,
                        TypeIntersector.INSTANCE.intersect(trailingBuffer)
                    )
                } else {
                    mergedSimpleType
                }
            }
        }
    }
    /**
     * A simple type gives its constructor directly; a flexible type gives the constructor of its
     * lower bound.
     */
    override fun typeConstructorOf(receiver: KotlinTypeMarker): TypeConstructor {
        return ClassicTypeSystem.typeConstructor(ClassicTypeSystem.asSimpleType(receiver) ?: lowerBoundIfFlexible(receiver))
    }
    /**
     * Mirror of lowerBoundIfFlexible: String..String? gives String?, and the !! throws when the
     * type is neither flexible nor simple.
     */
    override fun upperBoundIfFlexible(receiver: KotlinTypeMarker): SimpleType {
        val asFlex = ClassicTypeSystem.asFlexibleType(receiver)
        if (asFlex != null) {
            val upperBound = ClassicTypeSystem.upperBound(asFlex)
            if (upperBound != null) return upperBound
        }
        return ClassicTypeSystem.asSimpleType(receiver)!!
    }
    override fun getMethod(functionName: String, args: ArrayList<Any?>): FunctionDefinition {
        // Only EvaluationException falls back to the built-in methods; other exceptions, and a failed
        // built-in lookup, propagate to the caller.
        return try {
            (this.primary as FunctionProvider).getMethod(functionName, args)
        } catch (e: EvaluationException) {
            (this.secondary as EvalContext).builtins.getMethod(functionName, args)
        }
    }
    override fun supertypes(receiver: TypeConstructorMarker): Collection<*> {
        return ClassicTypeSystem.supertypes(receiver)
    }
    /**
     * Keeps a one-entry cache in secondary, keyed by byte content, because Arrays.equals compares
     * elements and not identity. Decoding the same bytes twice returns the same future. Any other
     * input replaces the entry, so only the latest request is remembered. loadBitmapFromMetadata
     * stores its entries in the same slot.
     */
    override fun decodeBitmap(data: ByteArray): ListenableFuture<*>? {
        val existingHolder = this.secondary as ValueHolder?
        if (existingHolder != null) {
            val cachedKey = existingHolder.content as ByteArray?
            var isMatch = cachedKey != null && Arrays.equals(cachedKey, data)
            if (isMatch) {
                val cachedValue = (this.secondary as ValueHolder).value as ListenableFuture<*>?
                Assertions.checkNotNull(cachedValue)
                return cachedValue
            }
        }
        val newValue = (this.primary as SourceBitmapLoader).decodeBitmap(data)
        // The new future is cached before it is returned, so an identical request that follows
        // reuses it even while it is still running.
        this.secondary = ValueHolder(data, newValue)
        return newValue
    }
    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (this.primary as MediaCodec).getInputBuffer(index)
    }
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (this.primary as MediaCodec).getOutputBuffer(index)
    }
    override fun setOutputSurface(surface: Surface) {
        (this.primary as MediaCodec).setOutputSurface(surface)
    }
    /**
     * The codec receives a FrameRenderedBridge that holds this adapter and the listener, and it
     * calls that bridge on the given handler's thread.
     */
    override fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler) {
        val mediaCodec = this.primary as MediaCodec
        val innerListener = FrameRenderedBridge(this, listener, 1)
        mediaCodec.setOnFrameRenderedListener(innerListener, handler)
    }
    /**
     * Rigid types report their own argument count and explicit argument lists report their size;
     * any other list kind throws IllegalStateException naming the value and its class.
     */
    override fun argumentListSize(arguments: TypeArgumentListMarker): Int {
        return when (arguments) {
            is RigidTypeMarker -> ClassicTypeSystem.argumentsCount(arguments)
            is ArgumentList -> arguments.size
            else -> {
                val t = "unknown type argument list type: $arguments, ${arguments::class}"
                throw IllegalStateException(t)
            }
        }
    }
    override fun captureFromArguments(builder: RigidTypeMarker): SimpleType {
        val type = CaptureStatus.FOR_SUBTYPING
        return ClassicTypeSystem.captureFromArguments(builder)
    }
    override fun makeNullable(flags: RigidTypeMarker): SimpleType {
        return ClassicTypeSystem.withNullability(flags, true)
    }
    override fun isMarkedNullable(receiver: KotlinTypeMarker): Boolean {
        return ClassicTypeSystem.isMarkedNullable(receiver)
    }
    override fun isRawType(receiver: KotlinTypeMarker): Boolean {
        return receiver is RawType
    }
    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return ClassicTypeSystem.asFlexibleType(type)
    }
    /**
     * Two-level cache: first a soft-referenced entry per class, then one stored Result per list of
     * type arguments. The same class with the same arguments returns the stored success or failure
     * without calling the compute function again.
     */
    override fun getOrCompute(type: KClass<Any>, args: ArrayList<KType>): Result<Any?> {
        val map = this.secondary as ClassCache
        val nullableCache = map.get(type.java) as SoftHolder
        // The soft reference can be cleared under memory pressure, in which case a fresh entry
        // replaces it and every result stored for that class is computed again.
        var cache = nullableCache.reference.get()
        if (cache == null) {
            // The value is read again inside the lock, so two threads that both saw null install
            // only one entry, and neither overwrites the other's results.
            synchronized(nullableCache) {
                cache = nullableCache.reference.get()
                if (cache == null) {
                    cache = ParametrizedEntry()
                    nullableCache.reference = SoftReference(cache)
                }
            }
        }
        val concurrentMap = cache as ParametrizedEntry
        // Each KType is wrapped so that the argument list can serve as a map key; the list
        // compares its elements in order.
        val arguments = ArrayList<TypeWrapper>(args.size)
        for (item in args) {
            arguments.add(TypeWrapper(item))
        }
        val storage = concurrentMap.serializers as ConcurrentHashMap<Any, Result<Any?>>
        var cached = storage[arguments]
        if (cached == null) {
            val compute = this.primary as (KClass<Any>, List<KType>) -> Any?
            val marker = runCatching { compute(type, args) }
            // If another thread stored a result for the same key first, that result wins and the
            // one computed here is dropped. Under a race the compute function may therefore run
            // more than once.
            cached = storage.putIfAbsent(arguments, marker) ?: marker
        }
        return cached
    }
    /**
     * String..String? has the same constructor at both bounds and gives false; the result is true
     * only when the two bounds are built on different constructors.
     */
    override fun isFlexibleWithDifferentTypeConstructors(receiver: KotlinTypeMarker): Boolean {
        return ClassicTypeSystem.typeConstructor(lowerBoundIfFlexible(receiver)) != ClassicTypeSystem.typeConstructor(upperBoundIfFlexible(receiver))
    }
    /**
     * Without an executor the call is returned as is; with one, it is wrapped in an ExecutorCall
     * together with that executor.
     */
    override fun adapt(supplier: Call): Any {
        return if (this.secondary == null) {
            supplier
        } else {
            val executor = this.secondary as Executor
            ExecutorCall(executor, supplier)
        }
    }
    override fun asArgumentList(receiver: RigidTypeMarker): TypeArgumentListMarker {
        return ClassicTypeSystem.asArgumentList(receiver)
    }
    /**
     * A definitely-not-null type (T & Any) is unwrapped to its original type before the
     * captured-type check, so T & Any counts as captured whenever T does.
     */
    override fun asCapturedTypeUnwrapped(sinkSource: RigidTypeMarker): CapturedTypeMarker? {
        val definitelyNotNull = ClassicTypeSystem.asDefinitelyNotNullType(sinkSource)
        val original = definitelyNotNull?.original ?: sinkSource as SimpleTypeMarker
        return ClassicTypeSystem.asCapturedType(this, original)
    }
    /**
     * Sends an add-at-index command to the session. It throws first when bit 4 of the session
     * flags is clear, which the error message ties to queue management.
     */
    fun addQueueItem(desc: androidx.media3.session.legacy.MediaDescriptionCompat, index: Int) {
        val controller = this.primary as ControllerImplBase
        val token = controller.mediaController
        val flags = token.flags
        if (flags and 4L == 0L) {
            throw UnsupportedOperationException("This session doesn\'t support queue management operations")
        }
        val bundle = Bundle()
        val description = MediaDescriptionCompat.CREATOR
        // The media3 legacy description is converted into the support-library form so that it can
        // travel in the Bundle. The command is sent with no result receiver, so success is not
        // reported back.
        val pkg = LegacyParcelableUtil.convert(desc, description)
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", pkg)
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index)
        val token2 = controller.mediaController
        val command = "android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT"
        token2.sendCommand(command, bundle, null)
    }
    /**
     * Reads only the third part of the name walk, which is true when any step of the parent chain
     * has the local kind.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return resolveNameParts(index).third
    }
    /**
     * Fewer than 9 bytes, which is two 4-byte ints plus one byte of header, leaves the stream
     * untouched. After a header mismatch the 9 header bytes have been consumed. Otherwise the rest
     * of the payload goes to CeaUtil with the key and the track array that createTracks filled.
     */
    fun consume(key: Long, stream: ParsableByteArray) {
        if (stream.bytesLeft() < 9) return
        val value1 = stream.readInt()
        val intNumber1 = stream.readInt()
        val hoursAsInt = stream.readUnsignedByte()
        // Only payloads with these three header values are forwarded to the caption tracks.
        if (value1 != 434 || intNumber1 != 1195456820 || hoursAsInt != 3) return
        CeaUtil.consume(key, stream, this.secondary as Array<TrackOutput?>)
    }
    override fun isAnyConstructor(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isAnyConstructor(receiver)
    }
    /**
     * Content changes are ignored; only inserts, removals and moves change the adapter's items.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
    fun createRenderers(
        handler: Handler,
        videoRendererEventListener: RendererEventListener,
        audioRendererEventListener: RendererEventListener,
        textOutput: RendererEventListener,
        metadataOutput: RendererEventListener,
    ): Array<Renderer> {
        // The renderers are returned in the order they are added here: video, audio, text,
        // metadata, camera motion, image.
        val buffer = ArrayList<Renderer>()
        val context = this.primary as Context

        val videoBuilder = VideoRendererBuilder(context)
        val adapterFactory = this.secondary as AdapterFactory
        videoBuilder.adapterFactory = adapterFactory
        videoBuilder.allowedJoiningTimeMs = 5000L
        videoBuilder.eventHandler = handler
        videoBuilder.eventListener = videoRendererEventListener
        videoBuilder.maxDroppedFrames = 50
        // The built flag is checked before the first build and set afterwards, so this builder
        // cannot produce a second renderer.
        Assertions.checkState(!videoBuilder.built)

        val eventHandler = videoBuilder.eventHandler
        // The event handler and listener must be both set or both null; a handler with no
        // listener, or a listener with no handler, fails the check.
        val isValid = eventHandler == null && videoBuilder.eventListener == null || eventHandler != null && videoBuilder.eventListener != null
        Assertions.checkState(isValid)

        videoBuilder.built = true
        val exo = VideoRenderer(videoBuilder)
        buffer.add(exo)

        val bldr = SinkBuilder(context)
        Assertions.checkState(!bldr.built)

        bldr.built = true
        // With no processor chain configured, a default one is built: an empty leading array
        // followed by a silence skipper and a Sonic processor at speed 1 and pitch 1. That gives a
        // processor array of size 0 + 2 = 2.
        if (bldr.processorChain == null) {
            val unusedDefault = AudioProcessorChain.defaultValue
            val emptyArray = arrayOfNulls<AudioProcessor>(0)
            val silenceSkipper = SilenceSkippingProcessor()
            val sonic = SonicProcessor()
            sonic.speed = 1.0f
            sonic.pitch = 1.0f
            val notSet = AudioFormat.NOT_SET
            sonic.pendingInputFormat = notSet
            sonic.pendingOutputFormat = notSet
            sonic.inputFormat = notSet
            sonic.outputFormat = notSet
            val emptyAudio = AudioProcessor.EMPTY_BUFFER
            sonic.buffer = emptyAudio
            sonic.shortBuffer = emptyAudio.asShortBuffer()
            sonic.outputBuffer = emptyAudio
            sonic.pendingOutputSampleRate = -1
            val audioProcessors = AudioProcessorChain()
            val sArray = arrayOfNulls<AudioProcessor>(emptyArray.size + 2)
            audioProcessors.processors = sArray
            System.arraycopy(emptyArray, 0, sArray, 0, emptyArray.size)
            audioProcessors.silenceSkipper = silenceSkipper
            audioProcessors.sonic = sonic
            sArray[emptyArray.size] = silenceSkipper
            sArray[emptyArray.size + 1] = sonic
            bldr.processorChain = audioProcessors
        }
        if (bldr.supportProvider == null) {
            // The cast to Any selects the constructor that takes (primary, kind), so the support
            // provider is a kind 7 holder with the context in primary and secondary null.
            bldr.supportProvider = TypedHolder(context as Any, 7)
        }
        val anotherOne = DefaultSink(bldr)

        val audioContext = this.primary as Context
        val aaYetAnotherOne = AudioRenderer(
            audioContext,
            adapterFactory,
            handler,
            audioRendererEventListener,
            anotherOne
        )
        buffer.add(aaYetAnotherOne)

        // Text and metadata renderers deliver their output on the looper of the handler that was
        // passed in.
        val looper = handler.looper
        buffer.add(TextRenderer(textOutput, looper))
        val looper1 = handler.looper
        buffer.add(MetadataRenderer(metadataOutput, looper1))
        buffer.add(MetadataRenderer(metadataOutput, looper1))
        buffer.add(CameraMotionRenderer())
        val simpleDecoder = ImageDecoders.DEFAULT_FACTORY
        buffer.add(ImageRenderer(simpleDecoder))

        return buffer.toTypedArray()
    }
    override fun asSimpleType(receiver: KotlinTypeMarker): SimpleType? {
        return ClassicTypeSystem.asSimpleType(receiver)
    }
    /**
     * Creates one caption track per format in primary and stores it in the matching slot of
     * secondary, which consume later writes into.
     */
    fun createTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val trackOutputs = this.secondary as Array<TrackOutput?>
        for (i in trackOutputs.indices) {
            idGenerator.generateNewId()
            // generateNewId must come before the id reads; checkInitialized guards each read of
            // trackId and formatId.
            idGenerator.checkInitialized()
            val track = extractorOutput.track(idGenerator.trackId, 3)

            val captionFormat = (this.primary as List<*>)[i] as Format

            val mimeType = captionFormat.sampleMimeType
            val isValid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Only CEA-608 and CEA-708 sample types are accepted; any other value throws
            // IllegalArgumentException with the MIME type in the message.
            Assertions.checkArgument(isValid, "Invalid closed caption MIME type provided: $mimeType")

            val builder = FormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.containerMimeType = MimeTypes.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypes.normalize(mimeType)
            builder.selectionFlags = captionFormat.selectionFlags
            builder.language = captionFormat.language
            builder.accessibilityChannel = captionFormat.accessibilityChannel
            builder.initializationData = captionFormat.initializationData
            com.google.android.gms.measurement.internal.a_2.z(builder, track)
            trackOutputs[i] = track
        }
    }
    override fun isNewCapturedType(c: CapturedTypeMarker): Boolean {
        return c is NewCapturedType
    }
    /**
     * Kind 10 starts with primary null. The first call builds cacheDir/volley and keeps it, and
     * later calls return the same File. Only the path is built; nothing here creates the directory
     * on disk.
     */
    fun getCacheDirectory(): File {
        if (this.primary as File? == null) {
            val folder = "volley"
            val cacheDir = File((this.secondary as Context).cacheDir, folder)
            this.primary = cacheDir
        }
        return this.primary as File
    }
    override fun projection(n: CapturedTypeConstructor): TypeProjection {
        return ClassicTypeSystem.projection(n)
    }
    /**
     * Returns the ids of work specs that list the given id as their prerequisite. If there are no
     * rows the list is empty.
     */
    fun getDependentWorkIds(id: String): ArrayList<Any?> {
        val delegateSql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val db = RoomSQLiteQuery.a(1, delegateSql)
        db.bindString(1, id)
        val con = this.primary as WorkDatabase_Impl
        // The query runs only after the database confirms there is no suspending transaction on
        // this thread.
        con.assertNotSuspendingTransaction()
        val cursor = con.query(db, null)
        val list = try {
            val ids = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                val previous = cursor.getString(0)
                ids.add(previous)
            }
            ids
        } finally {
            cursor.close()
            db.release()
        }
        return list
    }
    override fun asSimpleTypeOf(receiver: KotlinType): SimpleType? {
        return ClassicTypeSystem.asSimpleType(receiver)
    }
    /**
     * Returns null when the controller has no playback info; otherwise it copies the type, audio
     * attributes, volume control, maximum and current volume into a new PlaybackInfo.
     */
    fun getPlaybackInfo(): PlaybackInfo? {
        val controller = this.primary as ControllerImplBase
        val token = controller.mediaController
        val handle = token.playbackInfo
        if (handle != null) {
            val ret = PlaybackInfo(
                handle.playbackType,
                AudioAttributesCompat.wrap(handle.audioAttributes),
                handle.volumeControl,
                handle.maxVolume,
                handle.currentVolume
            )
            return ret
        }
        return null
    }
    override fun lowerBound(receiver: FlexibleType): SimpleType? {
        return ClassicTypeSystem.lowerBound(receiver)
    }
    /**
     * The extra binder is asked first. If it throws RemoteException, the failure is logged and the
     * state falls back to the framework controller's state, converted to the compat type, or null
     * if there is none.
     */
    fun getPlaybackState(): PlaybackStateCompat? {
        val controller = this.primary as ControllerImplBase
        val binder = controller.sessionToken
        val receiver = binder.getExtraBinder()
        if (receiver != null) {
            try {
                return receiver.playbackState
            } catch (e: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e)
            }
        }
        val token = controller.mediaController
        val playbackState = token.playbackState
        return if (playbackState != null) {
            PlaybackStateCompat.fromPlaybackState(playbackState)
        } else {
            null
        }
    }
    override fun isIntegerLiteralType(receiver: RigidTypeMarker): Boolean {
        return ClassicTypeSystem.isIntegerLiteralTypeConstructor(ClassicTypeSystem.typeConstructor(receiver))
    }
    /**
     * With no SVG loader, the wrapped loader is always returned. Otherwise the query is cut off
     * first: "a/b.svg?x=1" becomes "a/b.svg" and goes to the SVG loader. The match is
     * case-sensitive, so "a/b.SVG" and "a/b.svg#top" go to the wrapped loader.
     */
    fun getProperLoader(uri: String): ImageLoader {
        val fetcher = this.secondary as SvgImageLoader? ?: return this.primary as ImageLoader
        var question = uri.indexOf('?')
        if (question == -1) {
            question = uri.length
        }
        val uriSub = uri.substring(0, question)
        return if (uriSub.endsWith(".svg", false)) fetcher else this.primary as ImageLoader
    }
    override fun get(): Any {
        // Kind 23 builds a schema store; the other kind keeps the newest entry per requested name.
        if (this.kind == 23) {
            val builder = SchemaStore(
                (this.primary as ContextModule).context(),
                (this.secondary as Provider<Any>).get() as StoreConfig)
            return builder
        }
        val that = this.primary as SchemaRegistry
        val those = this.secondary as List<*>
        val all = that.entries.values as Collection<SchemaEntry>
        val map = HashMap<Any?, SchemaEntry>()
        // Keeps only the entries whose descriptor name was requested, holding the highest version
        // per name. Entries foo v1, foo v3 and bar v2 with requested [foo] give {foo: v3}.
        // Requested names with no entry are left out, and starting at -1 lets version 0 through.
        for (value in all) {
            val key = value.descriptor.name
            if (those.contains(key)) {
                val current = map[key]
                if ((current?.version ?: -1) < value.version) {
                    map[key] = value
                }
            }
        }
        return map
    }
    /**
     * Returns the buffer to the codec without rendering it to the surface.
     */
    override fun discardOutputBuffer(index: Int) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, false)
    }
    override fun setParameters(parameters: Bundle) {
        (this.primary as MediaCodec).setParameters(parameters)
    }
    override fun isSingleClassifierType(receiver: RigidTypeMarker): Boolean {
        return ClassicTypeSystem.isSingleClassifierType(receiver)
    }
    /**
     * Wraps the controls in the wrapper for the highest API level the device meets: 29 and above,
     * 24 to 28, or below 24.
     */
    fun getTransportControls(): TransportControls {
        val controls = (this.primary as ControllerImplBase).mediaController.transportControls
        return if (Build.VERSION.SDK_INT >= 29) {
            TransportControlsApi29(controls)
        } else if (Build.VERSION.SDK_INT >= 24) {
            TransportControlsApi24(controls)
        } else {
            TransportControls(controls)
        }
    }
    /**
     * Input data always starts at offset 0 of the buffer; size counts the valid bytes from there.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (this.primary as MediaCodec).queueInputBuffer(
            index,
            0,
            size,
            presentationTimeUs,
            flags
        )
    }
    override fun lowerType(receiver: CapturedTypeMarker): UnwrappedType {
        return ClassicTypeSystem.lowerType(receiver)
    }
    fun clear() {
        (this.primary as SparseIntArray).clear()
    }
    override fun argumentsCount(receiver: KotlinTypeMarker): Int {
        return ClassicTypeSystem.argumentsCount(receiver)
    }
    /**
     * Parses through the wrapped parser. A non-empty stream list in secondary gives a copy
     * restricted to those streams; a null or empty list returns the full manifest.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, wrapper: DataSourceInputStream): Any {
        val any = (this.primary as Parser).parse(uri, wrapper)
        val any2 = any as FilterableManifest
        val list = this.secondary as List<*>?
        if (list != null && list.isNotEmpty()) {
            return any2.copy(list) as FilterableManifest
        } else {
            return any2
        }
    }
    /**
     * Embedded artwork bytes take precedence and go through decodeBitmap. Otherwise an artwork URI
     * is loaded on the loader's executor and cached in the same one-entry slot, keyed by URI. With
     * neither present the result is null.
     */
    fun loadBitmapFromMetadata(data: MediaMetadata): ListenableFuture<*>? {
        val result = data.artworkData
        if (result != null) {
            return decodeBitmap(result)
        }
        val uri = data.artworkUri
        if (uri != null) {
            val cache = this.secondary as ValueHolder?
            if (cache != null) {
                val cachedUri = cache.content as Uri?
                if (cachedUri != null && cachedUri == uri) {
                    val ret = (this.secondary as ValueHolder).value as ListenableFuture<*>?
                    Assertions.checkNotNull(ret)
                    return ret
                }
            }
            val prime = this.primary as SourceBitmapLoader
            val service = prime.executor
            val idCall = com.google.firebase.remoteconfig.b_2(6, prime, uri)
            val executor = service as ListeningExecutorService
            // The loader's executor must be a ListeningExecutorService; the future from submit is
            // what gets cached and returned.
            val entry = executor.submit(idCall)
            this.secondary = ValueHolder(uri, entry)
            return entry
        }
        return null
    }
    override fun capturedConstructor(basicType: CapturedTypeMarker): NewCapturedConstructor {
        return ClassicTypeSystem.capturedConstructor(basicType)
    }
    override fun upperBound(receiver: FlexibleType): SimpleType? {
        return ClassicTypeSystem.upperBound(receiver)
    }
    /**
     * Same flag check and Bundle packing as addQueueItem, but with no index argument, so the
     * session decides which matching item to remove.
     */
    fun removeQueueItem(desc: androidx.media3.session.legacy.MediaDescriptionCompat) {
        val controller = this.primary as ControllerImplBase
        val token = controller.mediaController
        val flags = token.flags
        if (flags and 4L == 0L) {
            throw UnsupportedOperationException("This session doesn\'t support queue management operations")
        }
        val bundle = Bundle()
        val creator = MediaDescriptionCompat.CREATOR
        val pkg = LegacyParcelableUtil.convert(desc, creator)
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", pkg)
        val token2 = controller.mediaController
        val command = "android.support.v4.media.session.command.REMOVE_QUEUE_ITEM"
        token2.sendCommand(command, bundle, null)
    }
    /**
     * String..String? gives true because the lower bound is not nullable and the upper bound is. A
     * non-flexible type uses itself for both bounds and gives false.
     */
    override fun hasFlexibleNullability(w: UnwrappedType): Boolean {
        val lowerNullable = ClassicTypeSystem.isMarkedNullable(lowerBoundIfFlexible(w))
        return lowerNullable != ClassicTypeSystem.isMarkedNullable(upperBoundIfFlexible(w))
    }
    /**
     * A move is a removal at fromPos followed by an insertion at toPos, with the item copied back
     * in from the source list in primary.
     */
    override fun onMoved(fromPos: Int, toPos: Int) {
        onRemoved(fromPos, 1)
        onInserted(toPos, 1)
    }
    /**
     * Acts only when a focus controller is set and the view's window has focus. A shown view takes
     * focus. A hidden view that still holds focus has it moved upward from the root view.
     */
    fun requestFocusIfNeeded() {
        val controlView: View = this.primary as FocusableView
        if ((this.secondary as FocusController?) != null && controlView.hasWindowFocus()) {
            controlView.isFocusable = true
            controlView.isFocusableInTouchMode = true
            if (controlView.isShown) {
                controlView.requestFocus()
            } else if (controlView.hasFocus()) {
                val rootView = controlView.rootView
                rootView?.requestFocus(View.FOCUS_UP)
            }
        }
    }
    override fun flush() {
        (this.primary as MediaCodec).flush()
    }
    /**
     * The parameter's declared variance is converted into the marker form that the type checker
     * uses.
     */
    override fun parameterVariance(receiver: TypeParameterDescriptor): TypeVariance {
        val cached = receiver.getVariance()
        return VarianceConverter.convert(cached)
    }
    override fun makeDefinitelyNotNull(receiver: KotlinTypeMarker): KotlinTypeMarker {
        return ClassicTypeSystem.makeDefinitelyNotNull(this, receiver)
    }
    /**
     * Follows parent indexes from the given entry until -1. addFirst puts the outermost names
     * first. Ordinal 1 names go to the prefix and ordinals 0 and 2 to the suffix, with ordinal 2
     * also setting the local flag. Entry C (ordinal 0) with parent b (ordinal 1, parent -1) gives
     * ([b], [C], false).
     */
    fun resolveNameParts(group: Int): Triple<List<String>, List<String>, Boolean> {
        val prefixName = LinkedList<String>()
        val suffixNames = LinkedList<String>()
        var local = group
        var isLocal = false

        while (local != -1) {
            val root = this.secondary as QualifiedNameTable
            val curNode = root.names[local] as QualifiedName
            val qualifier = curNode.shortNameIndex

            val names = this.primary as StringTable
            val name = names.strings[qualifier] as String

            val choice = curNode.kind!!

            when (choice.ordinal) {
                0 -> {
                    suffixNames.addFirst(name)
                }
                1 -> {
                    prefixName.addFirst(name)
                }
                2 -> {
                    suffixNames.addFirst(name)
                    isLocal = true
                }
                else -> {
                    // An ordinal above 2 throws instead of being placed in either list.
                    throw NoWhenBranchMatchedException()
                }
            }
            local = curNode.parentIndex
        }
        return Triple(prefixName, suffixNames, isLocal)
    }
    /**
     * Returns the string at that position in the string table.
     */
    override fun getString(index: Int): String {
        val cache = this.primary as StringTable
        return cache.strings[index] as String
    }
    override fun isClassTypeConstructor(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isClassTypeConstructor(receiver)
    }
    override fun captureStatus(c1: CapturedTypeMarker): CaptureStatus {
        return ClassicTypeSystem.captureStatus(c1)
    }
    /**
     * Notifies only on a change: the tag is compared with equals and the data by reference, so
     * equal but distinct data still notifies. primary is replaced before the loop, so listeners
     * that read it see the new state.
     */
    fun updateState(category: DataTag, priority: DivData?) {
        if (
            category != (this.primary as TagState).tag ||
            (this.primary as TagState).data !== priority
        ) {
            this.primary = TagState(category, priority)
            for (listener in this.secondary as ArrayList<(TagState) -> Unit>) {
                listener.invoke(this.primary as TagState)
            }
        }
    }
    /**
     * This holder's own loader never reports SVG support.
     */
    override fun hasSvgSupport(): Boolean? {
        return false
    }
    /**
     * Requires both a Nothing constructor and non-nullability, so Nothing? is not counted.
     */
    override fun isNothing(receiver: RigidTypeMarker): Boolean {
        val bounds = typeConstructorOf(receiver)
        return ClassicTypeSystem.isNothingConstructor(bounds) && !ClassicTypeSystem.isNullableType(receiver)
    }
    override fun registerOnBufferAvailableListener(z: ContextModule): Boolean {
        return false
    }
    /**
     * Acquires the lock only when Wi-Fi use is active and media is loading, and releases it in
     * every other case. The lock is created on the first active call, and it is not
     * reference-counted, so one release undoes any number of acquires.
     */
    fun updateWifiLock(wifiActive: Boolean, isMediaLoading: Boolean) {
        if (wifiActive) {
            var wifiLock = this.secondary as WifiManager.WifiLock?
            if (wifiLock == null) {
                val applicationContext = (this.primary as Context).applicationContext
                val manager = applicationContext.getSystemService("wifi") as WifiManager?
                if (manager == null) {
                    val prefix = "WifiLockManager"
                    val message = "WifiManager is null, therefore not creating the WifiLock."
                    Logger.warn(prefix, message)
                    return
                }
                val created = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager")
                wifiLock = created
                this.secondary = created
                wifiLock.setReferenceCounted(false)
            }
        }

        // If no lock was ever created, an inactive call does nothing.
        val instance = this.secondary as WifiManager.WifiLock? ?: return

        if (wifiActive && isMediaLoading) {
            instance.acquire()
        } else {
            instance.release()
        }
    }
    override fun asCapturedType(receiver: SimpleType): CapturedTypeMarker? {
        return ClassicTypeSystem.asCapturedType(this, receiver)
    }
    override fun isDefinitelyNotNullType(receiver: KotlinTypeMarker): Boolean {
        val type = ClassicTypeSystem.asSimpleType(receiver)
        // Only simple types can be definitely-not-null; any other marker gives false.
        return (if (type != null) ClassicTypeSystem.asDefinitelyNotNullType(type) else null) != null
    }
    override fun getOutputFormat(): MediaFormat {
        return (this.primary as MediaCodec).outputFormat
    }
    override fun isStarProjection(n: TypeProjection): Boolean {
        return ClassicTypeSystem.isStarProjection(n)
    }
    override fun isCapturedType(receiver: RigidTypeMarker): Boolean {
        val type = ClassicTypeSystem.asSimpleType(receiver)
        // Goes through asCapturedTypeUnwrapped, so a definitely-not-null wrapper around a captured
        // type also counts.
        return (if (type != null) asCapturedTypeUnwrapped(type) else null) != null
    }
    override fun isIntersection(h: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isIntersection(h)
    }
    /**
     * Each load goes to the loader that getProperLoader picks for that URL.
     */
    override fun loadImage(url: String, callback: ImageDownloadCallback): LoadReference {
        return getProperLoader(url).loadImage(url, callback)
    }
    override fun loadImageBytes(url: String, callback: ImageDownloadCallback): LoadReference {
        return getProperLoader(url).loadImageBytes(url, callback)
    }
    override fun noteTypeConstructor(receiver: RigidTypeMarker, typeParameter: TypeConstructorMarker) {
    }
    override fun flexibleUpperBound(receiver: FlexibleType): SimpleType? {
        return ClassicTypeSystem.upperBound(receiver)
    }
    override fun isClassType(type: RigidTypeMarker): Boolean {
        return ClassicTypeSystem.isClassTypeConstructor(ClassicTypeSystem.typeConstructor(type))
    }
    override fun typeConstructor(receiver: RigidTypeMarker): TypeConstructor {
        return ClassicTypeSystem.typeConstructor(receiver)
    }
    override fun getType(receiver: TypeProjection): UnwrappedType {
        return ClassicTypeSystem.getType(this, receiver)
    }
    override fun projectionVariance(receiver: TypeProjection): TypeVariance {
        return ClassicTypeSystem.getVariance(receiver)
    }
    override fun detachOutputSurface() {
        (this.primary as MediaCodec).detachOutputSurface()
    }
    override fun releaseOutputBuffer(index: Int, renderTime: Long) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, renderTime)
    }
    override fun responseType(): Type {
        return this.primary as Type
    }
    override fun checkStubTypeForBuilderInference(receiver: RigidTypeMarker) {
        ClassicTypeSystem.isStubTypeForBuilderInference(receiver)
    }
    override fun isDenotable(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isDenotable(receiver)
    }
    override fun getArgumentOrNull(receiver: RigidTypeMarker, index: Int): TypeProjection? {
        // An index below 0 or at or past the argument count gives null instead of throwing. With 2
        // arguments, index 2 gives null.
        return if (index >= 0 && index < ClassicTypeSystem.argumentsCount(receiver)) {
            ClassicTypeSystem.getArgument(receiver, index)
        } else {
            null
        }
    }
    /**
     * Releases the codec, stopping it first on SDK 30 to 32. The finally block ensures that even
     * if stop throws, the codec is removed from the loudness holder (SDK 35 and up) and released.
     */
    override fun release() {
        val manager = this.secondary as ValueHolder?
        val mediaCodec = this.primary as MediaCodec
        try {
            if (DeviceInfo.sdkInt >= 30 && DeviceInfo.sdkInt < 33) {
                mediaCodec.stop()
            }
        } finally {
            if (DeviceInfo.sdkInt >= 35 && manager != null) {
                manager.removeCodec(mediaCodec)
            }
            mediaCodec.release()
        }
    }
    override fun isDefinitelyNotNull(receiver: RigidTypeMarker): Boolean {
        return ClassicTypeSystem.asDefinitelyNotNullType(receiver) != null
    }
    /**
     * The zero timeout returns at once with an index or a status code, never blocking the caller.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (this.primary as MediaCodec).dequeueInputBuffer(0L)
    }
    override fun setVideoScalingMode(mode: Int) {
        (this.primary as MediaCodec).setVideoScalingMode(mode)
    }
    override fun makeNotNullable(sinkSourceFlags: RigidTypeMarker): SimpleType {
        return ClassicTypeSystem.withNullability(sinkSourceFlags, false)
    }
    /**
     * Simple types read the argument from the type; explicit argument lists are indexed directly.
     * Any other list kind throws IllegalStateException.
     */
    override fun getArgumentAt(receiver: TypeArgumentListMarker, index: Int): TypeProjection {
        if (receiver is SimpleTypeMarker) {
            return ClassicTypeSystem.getArgument(receiver, index)
        }
        if (receiver !is ArgumentList) {
            val t = "unknown type argument list type: $receiver, ${receiver::class}"
            throw IllegalStateException(t)
        }
        val arg = receiver[index]
        return arg as TypeProjection
    }
    /**
     * Kind 8 prints "primary, secondary". Kind 18 prints the name and a space, then ", " and the
     * comma-joined arguments: name f with [1, 2] gives "f , 1,2", and an empty list gives "f ".
     */
    override fun toString(): String {
        return when (this.kind) {
            8 -> "${this.primary as String?}, ${this.secondary as String?}"
            18 -> {
                var ret = "${this.primary as String?} "
                val first = this.secondary as ArrayList<*>
                ret += if (first.isEmpty()) {
                    ""
                } else {
                    val joined = first.joinToString(",")
                    ", $joined"
                }
                ret
            }
            else -> super.toString()
        }
    }
    /**
     * Copies count items from the source list in primary into the adapter's items and sets the
     * evaluated visibility of each one.
     */
    override fun onInserted(position: Int, count: Int) {
        val that = this.secondary as VisibilityAdapter
        val targets = that.items
        val from = this.primary as ArrayList<Any?>
        var fromTemp = position
        // If the range runs past the end of the source, the last count source items are used
        // instead. With source size 5, position 4 and count 2, source[3] and source[4] are
        // inserted at 4 and 5.
        if (position + count > from.size) {
            fromTemp = from.size - count
        }
        for (i in 0 until count) {
            val index = position + i
            targets.add(index, from[fromTemp + i])
            val wrapper = targets[index] as DivItem
            that.updateVisibility(index, wrapper.div.value().visibility.evaluate(wrapper.resolver) as Visibility)
        }
    }
    override fun isNothingConstructor(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isNothingConstructor(receiver)
    }
    override fun flexibleLowerBound(receiver: FlexibleType): SimpleType? {
        return ClassicTypeSystem.lowerBound(receiver)
    }
    override fun correspondingSupertypes(receiver: RigidTypeMarker): Collection<*> {
        return ClassicTypeSystem.correspondingSupertypes(this, receiver)
    }
    override fun isIntegerLiteralTypeConstructor(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isIntegerLiteralTypeConstructor(receiver)
    }
    override fun isCommonFinalClassConstructor(receiver: TypeConstructorMarker): Boolean {
        return ClassicTypeSystem.isCommonFinalClassConstructor(receiver)
    }
    override fun attributes(receiver: KotlinTypeMarker): TypeAttributes {
        return ClassicTypeSystem.getAttributes(receiver)
    }
    override fun identicalArguments(type1: RigidTypeMarker, type2: RigidTypeMarker): Boolean {
        return ClassicTypeSystem.identicalArguments(type1, type2)
    }
    override fun isProjectionNotNull(receiver: CapturedTypeMarker): Boolean {
        return ClassicTypeSystem.isProjectionNotNull(receiver)
    }
    /**
     * Package parts are joined with "/" and class parts with ".". Prefix [kotlin, collections]
     * with suffix [Map, Entry] gives "kotlin/collections/Map.Entry", and an empty prefix gives
     * "Map.Entry".
     */
    override fun getQualifiedClassName(group: Int): String {
        val parts = resolveNameParts(group)
        val packageParts = parts.first
        val classNameQualifiedName = parts.second.joinToString(".")
        if (packageParts.isEmpty()) {
            return classNameQualifiedName
        }
        return packageParts.joinToString("/") + "/" + classNameQualifiedName
    }
    override fun substitutionSupertypePolicy(context: RigidTypeMarker): SupertypesPolicy {
        return ClassicTypeSystem.substitutionSupertypePolicy(this, context)
    }
    override fun checkFlexible(type: KotlinTypeMarker) {
        ClassicTypeSystem.asFlexibleType(type)
    }
    /**
     * Encrypted input starts at offset 0 and is described by the platform crypto info that
     * CryptoInfo carries.
     */
    override fun queueSecureInputBuffer(
        index: Int,
        info: CryptoInfo,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (this.primary as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.platformInfo,
            presentationTimeUs,
            flags
        )
    }
}
