/*
 * Groups several unrelated jobs in one class, chosen by the integer kind that each constructor
 * sets, with the matching collaborators stored in the two untyped slots primary and secondary. The
 * jobs are: loading annotations and constants from serialized metadata, locking a file, rebinding
 * view state, applying inset padding, looking up transport backends, erasing type-parameter
 * bounds, delivering font results, caching by class triple, stopping work, and binding a store
 * app's review service. Each method casts primary and secondary to what the constructor for its
 * kind stored, so an instance only supports the methods of the kind it was built for. lock and
 * getBackendFactory also use secondary as a slot filled on first use and read again by later
 * calls.
 */
package app.core

import adapters.Adapter
import adsession.ImpressionOwner
import adsession.ImpressionType
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.room.s0_2
import annotated.AnnotationDescriptor
import annotations.AnnotationDeserializer
import arrays.SimpleMap
import builders.SetBuilder
import callbacks.ErrorCallback
import collections.CollectionQueries
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import computations.Computation
import configs.ConfigModel
import core.LazyValue
import deliveries.DeliveryTask
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.TypeParameterDescriptor
import deserialization.AnnotationLoader
import deserialization.ClassProtoContainer
import deserialization.ConstantLoader
import divmodel.Div
import divmodel.DivElement
import divmodel.StateSnapshot
import divview.DivBinder
import divview.DivView
import erasure.ErasureSettings
import erasure.TypeAttributes
import errors.ErrorType
import java.util.concurrent.Executor
import expressions.ExpressionResolver
import extensions.ExtensionUtils
import failures.FailureTask
import fontcallbacks.FontCallback
import fonts.FontResult
import initializers.Initializer
import insets.InsetsListener
import insets.InsetsSnapshot
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import keys.ClassTripleKey
import layout.StateLayout
import lookup.MemberLookup
import metadata.ProtoAnnotation
import metadata.ProtoAnnotationValue
import metadata.ProtoConstructor
import metadata.ProtoEnumEntry
import metadata.ProtoFunction
import metadata.ProtoProperty
import metadata.ProtoType
import metadata.ProtoTypeParameter
import metadata.ProtoValueParameter
import names.Name
import naming.NameResolver
import paths.PathFinder
import paths.StatePath
import proto.ProtoMessage
import protocol.ExtensionProtocol
import registry.Registry
import review.ReviewStoreException
import sequences.SequenceSource
import sequences.SequenceUtils
import signatures.MemberSignature
import sources.Source
import spacing.Padding
import storage.MemoizedFunction
import storage.StorageManager
import states.StateChangeListener
import stores.KeyStore
import taskexec.DefaultTaskExecutor
import taskexec.TaskExecutor
import typeops.TypeOps
import types.ErasureKey
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeProjection
import types.TypeSubstitutor
import types.TypeUtils
import types.UnwrappedType
import types.Variance
import util.JvmHelpers
import util.Matrix3
import viewinsets.InsetsApplier
import work.Processor
import work.WorkSpecId
import worktasks.ProcessorWorkTask
import wrappers.Wrapper

/**
 * Each interface override only works on an instance whose slots hold what that override casts to:
 * the annotation and constant loaders need the kind 6 constructor, and onStateChanged needs the
 * kind 10 one.
 */
class ReviewDispatcher : AnnotationLoader, ConstantLoader, InsetsListener, StateChangeListener {

    // Selects which of the roles below this instance was built for.
    @JvmField
    val kind: Int
    /**
     * First collaborator for the current kind, for example the ExtensionProtocol for kind 6 or the
     * lock path for kind 14; its type changes with kind, and every method casts it without
     * checking.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second collaborator, also typed by kind; lock and getBackendFactory test it for null to tell
     * whether their one-time work (opening the channel, building the backend map) is already done,
     * then store the result here.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds default collaborators for kinds 8 and 19, and kind 7 leaves both slots null; any
     * other number falls to the last branch and gets a key store wrapped by an adapter, so an
     * unlisted kind still gets a filled pair instead of an error.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> Unit
            8 -> {
                val registry = Registry(1)
                this.primary = registry
                // The wrapper receives the same registry instance that primary holds, so both
                // slots share one registry.
                this.secondary = Wrapper(registry, 4)
            }
            19 -> {
                // Kind 19 pairs an empty reference with the map that putCached locks and writes
                // into.
                this.primary = AtomicReference<Any>()
                this.secondary = SimpleMap(0)
            }
            else -> {
                val store = KeyStore(12)
                this.primary = store
                this.secondary = Adapter(store, 20)
            }
        }
    }

    /**
     * Lets any kind take ready-made collaborators, for example an InsetsApplier with a Padding for
     * onApplyInsets, or a FontCallback with an Executor for deliverFontResult.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary null, so an instance built this way only suits methods that read secondary
     * alone.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Stores the pair without checking it; create runs the DEFINED_BY_JAVASCRIPT check before
     * calling this constructor.
     */
    constructor(d2: ImpressionType, g: ImpressionOwner) {
        this.kind = 11
        this.secondary = d2
        this.primary = g
    }

    /**
     * Kind 6 setup for the annotation loaders: primary names which metadata extension holds each
     * sort of annotation, and secondary turns annotation protos into descriptors against the given
     * module and lookup.
     */
    constructor(z: ModuleDescriptor, n: MemberLookup, c: ExtensionProtocol) {
        this.kind = 6
        this.primary = c
        this.secondary = AnnotationDeserializer(z, n)
    }

    constructor(r: DivView, d2: DivBinder) {
        this.kind = 10
        this.primary = r
        this.secondary = d2
    }

    /**
     * Kind 15 setup for erasure: primary supplies the error type that getDefaultType falls back
     * to, and secondary is the function that getErasedUpperBound calls. Both receive this
     * instance, so they can call back into its methods.
     */
    constructor(settings: ErasureSettings) {
        this.kind = 15
        val l = StorageManager("Type parameter upper bound erasure results")
        this.primary = com.bumptech.glide.c_2.M(Initializer(this, 24))
        this.secondary = l.createMemoizedFunction(Computation(this, 23))
    }

    /**
     * Records the thread that builds the instance in secondary, next to the given value.
     */
    constructor(c: Any?) {
        this.kind = 12
        this.primary = c
        this.secondary = Thread.currentThread()
    }

    constructor(source: Source) {
        this.kind = 16
        this.primary = HashMap<Any, Any>()
        this.secondary = source
    }

    /**
     * Kind 14: primary becomes the lock file path by appending .lck, so data/app.db becomes
     * data/app.db.lck; secondary stays null until lock opens the channel.
     */
    constructor(s: String) {
        this.kind = 14
        this.primary = s + ".lck"
    }

    /**
     * Kind 4 pair used by stopWork: the processor that is told to stop work and the executor that
     * runs that request.
     */
    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        this.kind = 4
        this.primary = processor
        this.secondary = workTaskExecutor
    }

    /**
     * Kind 20 also stores the package name in secondary; any other kind leaves secondary null,
     * which getBackendFactory reads as a backend map not yet built.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                this.primary = context
                this.secondary = context.packageName
            }
            else -> {
                this.secondary = null
                this.primary = context
            }
        }
    }

    constructor(model: ConfigModel, first: HashMap<*, *>, second: HashMap<*, *>) {
        this.kind = 18
        this.primary = model
        this.secondary = first
    }

    /**
     * Kind 13 keeps a copy of the source, made by SequenceUtils, together with the given values.
     */
    constructor(source: SequenceSource, values: IntArray) {
        this.kind = 13
        this.primary = SequenceUtils.copyOf(source)
        this.secondary = values
    }

    /**
     * Kind 17 prints the nine matrix values in index order and then the matrix's own string; other
     * kinds use the default. For values a to i the text is "[ a b c d e f g h i ] " followed by
     * the matrix; a null matrix gives "[ ] null".
     */
    override fun toString(): String {
        when (this.kind) {
            17 -> {
                val matrix = primary as Matrix3?
                var f: String = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        f = JvmHelpers.builderOf(f).append((primary as Matrix3).values[i]).append(" ").toString()
                    }
                }
                return JvmHelpers.builderOfAppended(f, "] ").append(primary as Matrix3?).toString()
            }
            else -> return super.toString()
        }
    }

    override fun loadPropertyFieldAnnotations(container: s0_2, proto: ProtoProperty): List<AnnotationDescriptor> {
        val annotations = emptyList<ProtoAnnotation>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            arrayList.add(loadAnnotation(annotation, container.b as NameResolver))
        }
        return arrayList
    }

    /**
     * Picks the metadata extension that matches the proto: constructor, function or property. For
     * a property, the callable kind's ordinal 1, 2 or 3 selects the property, getter or setter
     * annotation list. Any other proto type or ordinal throws IllegalStateException.
     */
    override fun loadCallableAnnotations(
        container: s0_2,
        proto: ProtoMessage,
        kind: Int
    ): List<AnnotationDescriptor> {
        val c: ExtensionProtocol = primary as ExtensionProtocol
        val list: List<*>? =
            if (proto is ProtoConstructor) {
                proto.getExtension(c.constructorAnnotation) as List<*>?
            } else if (proto is ProtoFunction) {
                proto.getExtension(c.functionAnnotation) as List<*>?
            } else if (proto is ProtoProperty) {
                val ordinal: Int = JvmHelpers.ordinal(kind)
                if (ordinal == 1) {
                    proto.getExtension(c.propertyAnnotation) as List<*>?
                } else if (ordinal == 2) {
                    proto.getExtension(c.propertyGetterAnnotation) as List<*>?
                } else if (ordinal == 3) {
                    proto.getExtension(c.propertySetterAnnotation) as List<*>?
                } else {
                    throw IllegalStateException("Unsupported callable kind with property proto")
                }
            } else {
                throw IllegalStateException("Unknown message: $proto")
            }
        // A missing extension counts as no annotations, so the result is an empty list, never
        // null.
        val annotations: List<*> = list ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            // Each proto becomes a descriptor through the container's name resolver, and the
            // extension list's order is kept.
            arrayList.add(loadAnnotation(annotation as ProtoAnnotation, container.b as NameResolver))
        }
        return arrayList
    }

    /**
     * Takes a lock on the file named by primary, creating parent folders and the file when needed,
     * and keeps the channel in secondary. FileChannel.lock blocks until the lock is granted. Once
     * secondary is set, later calls do nothing, so each instance takes the lock at most once.
     */
    @Throws(IOException::class)
    fun lock() {
        val path: String = primary as String
        val fileChannel: FileChannel? = secondary as FileChannel?

        if (fileChannel == null) {
            try {
                val file = File(path)
                file.parentFile?.mkdirs()
                // Opening the stream creates or truncates the file. The channel is stored before
                // locking so the catch block can close it if the lock call fails.
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (throwable: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", throwable)
            }
        }
    }

    /**
     * Rebinds only the parts of the div view that a state change touches. The paths are sorted and
     * merged, each remaining non-empty path is located under the first child view, and each layout
     * found is bound once. If no layout was bound, the whole root is rebound under the state's id;
     * complete runs last.
     */
    override fun onStateChanged(
        state: StateSnapshot,
        paths: List<StatePath>,
        resolver: ExpressionResolver
    ) {
        val binder: DivBinder = secondary as DivBinder
        val divView: DivView = primary as DivView
        val rootView: View = divView.getChildAt(0)
        val div: Div = state.div
        // An empty list passes through unchanged and leads straight to the root rebind below.
        val mergedPaths: List<StatePath> = if (paths.isEmpty()) {
            paths
        } else {
            val sorted = CollectionQueries.sortedWith(
                paths,
                com.google.firebase.crashlytics.internal.persistence.a_2(24)
            ) as List<StatePath>
            // A path that continues the previous one is folded into it; otherwise the new path is taken.
            val scanned = sorted.scan(CollectionQueries.first(sorted) as StatePath) { acc: StatePath, other: StatePath ->
                val accSegments: List<*> = acc.segments
                val otherSegments: List<*> = other.segments
                var keepsAcc = false
                // Folding needs the same top-level state and strictly fewer segments in the
                // earlier path, and every segment pair must match on both parts. A path of equal
                // length is never folded, even when its segments are identical.
                if (acc.topLevelStateId == other.topLevelStateId && accSegments.size < otherSegments.size) {
                    keepsAcc = true
                    for ((index, item) in accSegments.withIndex()) {
                        val segment = item as Pair<Any?, Any?>
                        val otherSegment = otherSegments[index] as Pair<Any?, Any?>
                        if ((segment.first as String?) != (otherSegment.first as String?) ||
                            (segment.second as String?) != (otherSegment.second as String?)
                        ) {
                            keepsAcc = false
                            break
                        }
                    }
                }
                if (keepsAcc) acc else other
            }
            // scan emits the seed and then one result per path. For sorted 0/(a,x), 0/(a,x)(b,y),
            // 0/(c,z) it yields 0/(a,x), 0/(a,x), 0/(a,x), 0/(c,z): the list has one more entry
            // than paths and repeats a path, and the set below skips any layout already bound.
            CollectionQueries.toList(scanned) as List<StatePath>
        }
        val nonEmptyPaths: ArrayList<StatePath> = ArrayList<StatePath>()
        for (path: StatePath in mergedPaths) {
            // A path with no segments names no nested state, so it is left to the root rebind.
            if (path.segments.isNotEmpty()) {
                nonEmptyPaths.add(path)
            }
        }
        val boundLayouts: LinkedHashSet<StateLayout> = LinkedHashSet<StateLayout>()
        for (path: StatePath in nonEmptyPaths) {
            // If a path cannot be located, the whole method ends here: later paths are not bound,
            // the root is not rebound and complete is not called.
            val found: Pair<Any?, Any?> = PathFinder.find(rootView, state, path, resolver) ?: return
            val layout: StateLayout? = found.first as StateLayout?
            val element: DivElement? = found.second as DivElement?
            if (layout != null && !boundLayouts.contains(layout)) {
                // The layout's own binding context is preferred; the view's context is used when
                // the layout has none.
                val bindingContext = layout.getBindingContext() ?: divView.`getBindingContext$div_release`()
                binder.bind(bindingContext, layout, element, path.currentPath())
                boundLayouts.add(layout)
            }
        }
        // Reached when no path produced a layout, for example when all paths were empty. The root
        // view is then bound to the state's div with a path that holds only the state id.
        if (boundLayouts.isEmpty()) {
            val rootPath: StatePath = StatePath(state.stateId, ArrayList<Any?>())
            binder.bind(divView.`getBindingContext$div_release`(), rootView, div, rootPath)
        }
        // Called once, after all binding is done.
        binder.complete()
    }

    /**
     * Follows the same steps as the other loaders but uses the caller's name resolver instead of a
     * container's; an absent extension gives an empty list.
     */
    override fun loadTypeAnnotations(
        proto: ProtoType,
        nameResolver: NameResolver
    ): ArrayList<AnnotationDescriptor> {
        val list: List<*> = proto.getExtension((primary as ExtensionProtocol).typeAnnotation) as List<*>? ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(list.size)
        for (annotation in list) {
            arrayList.add(
                loadAnnotation(
                    annotation as ProtoAnnotation,
                    nameResolver
                )
            )
        }
        return arrayList
    }

    override fun loadPropertyExtraAnnotations(
        container: s0_2,
        proto: ProtoProperty
    ): List<AnnotationDescriptor> {
        val annotations = emptyList<ProtoAnnotation>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            arrayList.add(loadAnnotation(annotation, container.b as NameResolver))
        }
        return arrayList
    }

    override fun loadPropertyFallbackConstant(
        container: s0_2,
        proto: ProtoProperty,
        expectedType: KotlinType
    ): Any? {
        return null
    }

    /**
     * Returns null when the property carries no compile-time value extension. Otherwise the
     * deserializer converts the stored value into a constant of expectedType, resolving names
     * through the container.
     */
    override fun loadPropertyConstant(
        container: s0_2,
        proto: ProtoProperty,
        expectedType: KotlinType
    ): Any? {
        val value: ProtoAnnotationValue = ExtensionUtils.getExtensionOrNull(
            proto,
            (primary as ExtensionProtocol).compileTimeValue
        ) as ProtoAnnotationValue? ?: return null
        return (secondary as AnnotationDeserializer).resolveValue(expectedType, value, container.b as NameResolver)
    }

    /**
     * Reads the class proto's annotation extension and resolves each entry with the container's
     * own name resolver.
     */
    override fun loadClassAnnotations(container: ClassProtoContainer): ArrayList<AnnotationDescriptor> {
        val list: List<*> = container.classProto.getExtension((primary as ExtensionProtocol).classAnnotation) as List<*>?
            ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(list.size)
        for (annotation in list) {
            arrayList.add(loadAnnotation(annotation as ProtoAnnotation, container.nameResolver as NameResolver))
        }
        return arrayList
    }

    override fun loadExtensionReceiverAnnotations(
        container: s0_2,
        proto: ProtoMessage,
        kind: Int
    ): List<AnnotationDescriptor> {
        // A function proto passes straight through. A property proto passes only for ordinals 1 to
        // 3, and any other proto throws. The error text names kinds 1 to 4 as FUNCTION, PROPERTY,
        // PROPERTY_GETTER and PROPERTY_SETTER, and any other value as null.
        if (proto !is ProtoFunction) {
            if (proto !is ProtoProperty) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal: Int = JvmHelpers.ordinal(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        if (kind == 1) "FUNCTION" else if (kind == 2) "PROPERTY" else if (kind == 3) "PROPERTY_GETTER" else if (kind == 4) "PROPERTY_SETTER" else "null"
                )
            }
        }
        val annotations = emptyList<ProtoAnnotation>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            arrayList.add(
                loadAnnotation(
                    annotation,
                    container.b as NameResolver
                )
            )
        }
        return arrayList
    }

    override fun loadValueParameterAnnotations(
        container: s0_2,
        callableProto: ProtoMessage,
        kind: Int,
        index: Int,
        parameter: ProtoValueParameter
    ): List<AnnotationDescriptor> {
        // Annotations come from the parameter proto's own extension and are resolved with the
        // container's name resolver.
        val list: List<*> = parameter.getExtension((primary as ExtensionProtocol).parameterAnnotation) as List<*>?
            ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(list.size)
        for (annotation in list) {
            arrayList.add(
                loadAnnotation(
                    annotation as ProtoAnnotation,
                    container.b as NameResolver
                )
            )
        }
        return arrayList
    }

    override fun loadEnumEntryAnnotations(
        container: s0_2,
        enumEntry: ProtoEnumEntry
    ): List<AnnotationDescriptor> {
        // Reads the enum entry's annotation extension; entries without it yield an empty list.
        val list: List<*> = enumEntry.getExtension((primary as ExtensionProtocol).enumEntryAnnotation) as List<*>?
            ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(list.size)
        for (annotation in list) {
            arrayList.add(
                loadAnnotation(
                    annotation as ProtoAnnotation,
                    container.b as NameResolver
                )
            )
        }
        return arrayList
    }

    override fun loadTypeParameterAnnotations(
        proto: ProtoTypeParameter,
        nameResolver: NameResolver
    ): ArrayList<AnnotationDescriptor> {
        // Resolves with the caller's name resolver, since a type parameter has no container here.
        val list: List<*> = proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation) as List<*>?
            ?: emptyList<Any>()
        val arrayList: ArrayList<AnnotationDescriptor> = ArrayList<AnnotationDescriptor>(list.size)
        for (annotation in list) {
            arrayList.add(
                loadAnnotation(
                    annotation as ProtoAnnotation,
                    nameResolver
                )
            )
        }
        return arrayList
    }

    /**
     * Gives the applier a new Padding copied from the stored initial one on every call. Whatever
     * the applier does to that copy, the value in secondary stays unchanged, and each inset pass
     * starts from the original padding.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val applier: InsetsApplier = primary as InsetsApplier
        val initial: Padding = secondary as Padding
        val padding = Padding()
        padding.left = initial.left
        padding.top = initial.top
        padding.right = initial.right
        padding.bottom = initial.bottom
        return applier.apply(view, insets, padding)
    }

    /**
     * Maps a backend name to a new instance of the factory class registered for it in the
     * discovery service's manifest metadata. The map is built on the first call while secondary is
     * null and then stays in secondary, so the metadata is read only once. A failed metadata read
     * leaves an empty map cached. An unknown name returns null, and so does a reflection failure,
     * which also logs a warning.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context: Context = primary as Context
            var bundle: BaseBundle?
            try {
                // A missing PackageManager, missing service info and an unknown component all lead
                // to a null bundle and thus an empty map.
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // GET_META_DATA is needed for metaData to be filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only string values under keys that start with backend: count. Each value is a
                // comma-separated list of names; each name is trimmed and mapped to the key minus
                // its 8-character prefix. For example, backend:x.y.Factory = "cct, alt" maps both
                // cct and alt to x.y.Factory. Empty parts are dropped, and when two keys list the
                // same name, whichever key is visited last wins.
                for (key: String in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        val className: String = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class must be a CctBackendFactory and have a no-argument constructor reachable
            // by reflection; each new call creates a new instance.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Prefers the star-projected form of the attributes' default type. When there is no default
     * type, or projecting it gives null, the error type held in primary is returned instead.
     */
    fun getDefaultType(typeAttr: TypeAttributes): UnwrappedType {
        val defaultType: SimpleType? = typeAttr.defaultType
        if (defaultType != null) {
            val type: UnwrappedType? = TypeOps.starProjected(defaultType)
            if (type != null) {
                return type
            }
        }
        return (primary as LazyValue).getValue() as ErrorType
    }

    fun getErasedUpperBound(typeParameter: TypeParameterDescriptor, typeAttr: TypeAttributes): KotlinType {
        // The type parameter and the attributes together form the single argument passed to the
        // function that the kind 15 constructor stored in secondary.
        val typeProjection = ErasureKey(typeParameter, typeAttr)
        return (secondary as MemoizedFunction).invoke(typeProjection) as KotlinType
    }

    fun loadAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptor {
        // Every annotation loader above goes through this call, so they all need secondary to be
        // the AnnotationDeserializer set by the kind 6 constructor.
        return (secondary as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Status 0 means success and sends the typeface to the callback; any other status is passed on
     * in a failure task. Both tasks run on the stored executor, so the callback runs wherever that
     * executor runs its tasks.
     */
    fun deliverFontResult(result: FontResult) {
        val executor: Executor = secondary as Executor
        val callback: FontCallback = primary as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface: Typeface = result.typeface
            executor.execute(DeliveryTask(15, callback, typeface))
            return
        }
        executor.execute(FailureTask(status, 4, callback))
    }

    fun putCached(first: Class<*>, second: Class<*>, third: Class<*>, value: List<*>) {
        // Locks on the map itself, so two threads calling putCached cannot write at the same time;
        // the three classes together form one key.
        synchronized(secondary as SimpleMap) {
            (secondary as SimpleMap).put(ClassTripleKey(first, second, third), value)
        }
    }

    /**
     * Submits a task telling the processor to stop the given work with the given reason. The
     * executor must be a DefaultTaskExecutor, because submit is called through that type.
     */
    fun stopWork(workSpecId: WorkSpecId, reason: Int) {
        val executor: TaskExecutor = secondary as TaskExecutor
        val task = ProcessorWorkTask(primary as Processor, workSpecId, false, reason)
        (executor as DefaultTaskExecutor).submit(task)
    }

    /**
     * Erases and substitutes only the first bound in the list; an empty list gives an empty
     * result. For a class bound, arguments the substitutor cannot map, or whose type parameter was
     * already visited, become star projections, and the result is substituted with out variance.
     * For a type-parameter bound, a visited parameter becomes the default type; otherwise the
     * method recurses into that parameter's own bounds.
     */
    fun substituteUpperBounds(substitutor: TypeSubstitutor, bounds: List<*>, typeAttr: TypeAttributes): SetBuilder {
        val result = SetBuilder()
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as KotlinType
            val classifier = bound.getConstructor().getDescriptor()
            if (classifier is ClassDescriptor) {
                val visited = typeAttr.visitedTypeParameters
                val unwrapped: UnwrappedType = bound.unwrap()
                val erased: UnwrappedType
                // A flexible type has its lower and upper bounds rewritten separately by the same
                // rule and then joined again.
                if (unwrapped is FlexibleType) {
                    var lowerBound: SimpleType = unwrapped.lowerBound
                    if (lowerBound.getConstructor().getParameters().isNotEmpty() &&
                        lowerBound.getConstructor().getDescriptor() != null
                    ) {
                        val parameters = lowerBound.getConstructor().getParameters()
                        val arguments = ArrayList<TypeProjection>(parameters.size)
                        for (parameter in parameters) {
                            val typeParameter = parameter as TypeParameterDescriptor
                            // Arguments are looked up by parameter index in the original bound,
                            // and an index past the end gives null and so a star projection. For
                            // example, Map<K, V> where the substitutor maps only K becomes Map<K,
                            // *>.
                            var argument = CollectionQueries.getOrNull(typeParameter.getIndex(), bound.getArguments()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(typeParameter)
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(typeParameter)
                            }
                            arguments.add(argument)
                        }
                        lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2)
                    }
                    var upperBound: SimpleType = unwrapped.upperBound
                    if (upperBound.getConstructor().getParameters().isNotEmpty() &&
                        upperBound.getConstructor().getDescriptor() != null
                    ) {
                        val parameters = upperBound.getConstructor().getParameters()
                        val arguments = ArrayList<TypeProjection>(parameters.size)
                        for (parameter in parameters) {
                            val typeParameter = parameter as TypeParameterDescriptor
                            var argument = CollectionQueries.getOrNull(typeParameter.getIndex(), bound.getArguments()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(typeParameter)
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(typeParameter)
                            }
                            arguments.add(argument)
                        }
                        upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2)
                    }
                    erased = TypeUtils.flexibleType(lowerBound, upperBound)
                } else {
                    // A non-flexible bound must be a simple type here; any other unwrapped type
                    // throws.
                    if (unwrapped !is SimpleType) {
                        throw androidx.fragment.app.c0_2(0)
                    }
                    if (unwrapped.getConstructor().getParameters().isNotEmpty() &&
                        unwrapped.getConstructor().getDescriptor() != null
                    ) {
                        val parameters = unwrapped.getConstructor().getParameters()
                        val arguments = ArrayList<TypeProjection>(parameters.size)
                        for (parameter in parameters) {
                            val typeParameter = parameter as TypeParameterDescriptor
                            var argument = CollectionQueries.getOrNull(typeParameter.getIndex(), bound.getArguments()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(typeParameter)
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(typeParameter)
                            }
                            arguments.add(argument)
                        }
                        erased = TypeUtils.replaceArguments(unwrapped, arguments, null, 2)
                    } else {
                        // A type without parameters, or without a descriptor, is used unchanged.
                        erased = unwrapped
                    }
                }
                // The erased type takes over the original type's enhancement before substitution.
                result.add(substitutor.substitute(TypeUtils.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE))
            } else if (classifier is TypeParameterDescriptor) {
                val visited = typeAttr.visitedTypeParameters
                // A parameter already in the visited set is not expanded again; the default type
                // stands in for it.
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultType(typeAttr))
                } else {
                    val upperBounds = classifier.getUpperBounds()
                    result.addAll(substituteUpperBounds(substitutor, upperBounds, typeAttr))
                }
            }
        }
        return com.bumptech.glide.c_2.f(result)
    }

    fun visitMember(name: Name, desc: String): MemberLookup {
        val asString: String = name.asString()
        val signature = MemberSignature(asString + desc)
        return MemberLookup(this, signature)
    }

    companion object {
        /**
         * Binds the connection to the store app's review-flow service. If no store package is
         * installed, or neither exposes the service, the callback receives a ReviewStoreException
         * and nothing is bound. Otherwise the result arrives through the connection.
         */
        @JvmStatic
        fun bindReviewService(context: Context, callback: ErrorCallback, connection: ServiceConnection) {
            try {
                // The qa package is checked first, and the main package only when the qa package
                // is absent.
                context.packageManager.getPackageInfo("ru.vk.store.qa", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    context.packageManager.getPackageInfo("ru.vk.store", 0)
                } catch (e1: PackageManager.NameNotFoundException) {
                    callback.invoke(ReviewStoreException("RuStore not installed"))
                    return
                }
            }
            val intent: Intent = Intent("ru.vk.store.provider.review.RemoteReviewFlowProvider")
            val queryIntentServices: List<ResolveInfo> = context.packageManager
                .queryIntentServices(intent, 0)
            val byPackage: Map<String, ResolveInfo> =
                queryIntentServices.associateBy { it.serviceInfo.packageName }
            val resolveInfo: ResolveInfo? = byPackage["ru.vk.store.qa"] ?: byPackage["ru.vk.store"]
            var componentName: ComponentName? = null
            if (resolveInfo != null) {
                val si: ServiceInfo = resolveInfo.serviceInfo
                componentName = ComponentName(si.packageName, si.name)
            }
            // A store app that is installed but lacks this service is reported as outdated, not as
            // missing.
            if (componentName == null) {
                callback.invoke(ReviewStoreException("RuStore outdated"))
            } else {
                // An explicit component is set because Android refuses to bind a service from an
                // implicit intent.
                intent.component = componentName
                // The service is created if it isn't running.
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            }
        }

        /**
         * Builds a kind 11 instance only after checking the pair, so an invalid combination never
         * yields an instance.
         */
        @JvmStatic
        fun create(type: ImpressionType, owner: ImpressionOwner): ReviewDispatcher {
            // DEFINED_BY_JAVASCRIPT is rejected for a native owner; every other type is
            // accepted.
            if (type == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == ImpressionOwner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            return ReviewDispatcher(type, owner)
        }
    }
}
