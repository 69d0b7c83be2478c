/*
 * Holds the state for whichever role its constructor sets up, using four untyped slots (first,
 * second, primary, secondary) plus a kind code. Each method casts the slots to the types its role
 * needs, so a method called on a holder built by another constructor fails its casts. The roles
 * include base URL selection with timed exclusions and a weighted random pick, action-mode
 * wrapping, snackbar timeouts, a media session controller registry with command queues, binary
 * annotation visiting, indicator drawing, image loading and bitmap subtitle parsing. The
 * controller and snackbar methods lock on the object kept in first.
 */
package app.context

import actions.DivActionHandler
import actionmode.SupportActionModeWrapper
import actor.CompletionCallback
import actor.CompletionHandler
import actor.MessageConsumer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.PictureDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Pair
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.room.a1_2
import androidx.room.o0_2
import androidx.work.impl.WorkDatabase_Impl

import annotated.AnnotationDescriptor
import atomics.AtomicCounter

import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayArgumentVisitor
import binary.AnnotationVisitor
import signatures.MemberSignature

import checks.Preconditions

import collect.ArrayBackedList
import collect.ImmutableList
import com.google.common.collect.Iterables

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.collection.SimpleArrayMap

import com.google.firebase.crashlytics.internal.persistence.a_2
import com.my.tracker.personalize.MultiTaskRunnable
import com.vungle.ads.internal.j

import constants.AnnotationValue
import constants.ClassLiteralValue
import constants.EnumValue
import constants.KClassValue
import constants.NormalClass
import constants.TypedArrayValue

import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import cues.Cue

import dash.BaseUrl

import decoding.SvgDecoder

import delegates.LazyDelegate

import deserialization.DeserializationComponents
import deserialization.DeserializedClassDescriptor

import div.DivFontWeight
import div.DivTextStyle

import widgets.DivTextView

import drawing.IndicatorDrawer

import emoji.EmojiMetadata
import emoji.MetadataNode

import emojidata.MetadataList

import erasure.RawProjectionComputer

import expressions.ExpressionResolver

import fonts.TypefaceResolution

import functions.BoundFunction

import graphs.Graph

import http.ClientConfig
import http.HttpClient
import okhttp3.OkHttpClient
import okhttp3.Request

import images.ImageDownloadCallback
import images.ImageLoader
import images.LoadReference

import indicator.IndicatorStyle
import indicator.RoundedRectItemSize
import indicator.RoundedRectShape

import inject.Component
import inject.ComponentDependency
import inject.ComponentSettings
import inject.DependencyFactory

import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.Inflater

import javaresolve.JavaResolverComponents
import javaresolve.TypeParameterResolver

import lambdas.BoundLambda

import listutils.CollectionUtils

import loading.BinaryAnnotationLoader

import logging.DivLogger

import members.ValueDescriptor

import androidx.core.internal.view.SupportMenuItem

import descriptors.ClassDescriptor
import model.ClassRequest
import descriptors.ModuleDescriptor
import model.NotFoundClassesFactory
import model.SourceElements

import names.ClassId
import names.Name

import network.NetworkSettings

import pgs.CueBuilder

import player.JavaTypeResolver
import common.PlayerCommands

import metadata.ProtoEnumEntry

import provider.LazyReference
import javax.inject.Provider

import resolve.DescriptorResolverUtils

import naming.NameResolver


import session.AsyncCommand
import session.ConnectedControllerRecord
import session.ControllerDisconnectTask
import mediasession.ControllerInfo
import mediasession.MediaSessionImpl
import session.PlayerCommandsRestorer
import session.SequencedFutureManager
import mediasession.SessionCommand
import mediasession.SessionCommands

import shapes.ItemSize
import shapes.Shape

import sizing.CollectionSizes
import sizing.MapCapacity

import snackbar.BaseTransientBottomBar
import snackbar.SnackbarHandlerCallback
import snackbar.SnackbarManagerCallback
import snackbar.SnackbarRecord

import source.AnnotationSource

import storage.LazyValue
import storage.MemoizedFunction
import storage.StorageManager

import support.CompositeHolder

import svg.BytesLoadReference
import svg.EmptyLoadReference
import svg.SvgCache

import text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import text.Subtitle
import text.SubtitleParser

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import util.ParsableByteArray
import util.Util

import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import view.SubtitleConversions
import androidx.core.internal.view.SupportMenu
import typography.TypefaceProvider
import adsession.CreativeType
import adsession.ImpressionType
import adsession.ImpressionOwner

/** Holds the state of several unrelated components; the meaning of the four slots depends on [kind]. */
@Suppress("UNCHECKED_CAST")
class MultiHolder : ImageLoader, Provider<Any>, IndicatorDrawer, SubtitleParser, AnnotationVisitor, AnnotationArrayArgumentVisitor {
    /**
     * Only visitEnd and the constructor that takes a kind read this value. Every other method
     * casts the slots directly and does not check kind first.
     */
    @JvmField var kind: Int
    /**
     * This slot is mutable because showNextSnackbar swaps records through primary and secondary,
     * and parse creates its Inflater lazily in secondary.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    /**
     * This slot is assigned exactly once in every constructor. In the controller and snackbar
     * roles it holds the lock object.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        first: Any?,
        second: Any?,
        primary: Any?,
        secondary: Any?,
        kind: Int,
    ) {
        // Stores the four values exactly as given, under the caller's kind, with no checks.
        this.kind = kind
        this.first = first
        this.second = second
        this.primary = primary
        this.secondary = secondary
    }

    /** Clears every entry of [map] whose expiry time is not after [nowMillis]. */
    fun selectBaseUrl(baseUrls: List<*>): BaseUrl? {
        // Maps a list of (service location, weight) pairs to the BaseUrl picked earlier for it.
        // The same group of equal-priority candidates therefore keeps returning the same choice
        // instead of drawing again.
        val selectionsTaken = primary as HashMap<Any?, Any?>
        // The exclusion filter runs first, so excluded locations and priorities never reach the
        // draw.
        val candidates = applyExclusions(baseUrls)
        // With zero candidates this returns null, and with one it returns that candidate, so no
        // random draw happens.
        if (candidates.size < 2) {
            return Iterables.getFirst(candidates, null)
        }
        // The loop below assumes that candidates sharing the first element's priority sit together
        // at the front after this sort.
        Collections.sort(candidates, a_2(7))
        val priorityAndWeights = ArrayList<Any?>()
        var index = 0
        // Every candidate is compared against the priority of the first sorted element.
        val lowestPriority = candidates[0].priority
        var i = 0
        // Collects pairs while the priority matches the first element and stops at the first
        // mismatch. If every candidate matches, the loop ends when it reaches the end of the list.
        while (i < candidates.size) {
            val baseUrl = candidates[i]
            if (lowestPriority == baseUrl.priority) {
                priorityAndWeights.add(Pair(baseUrl.serviceLocation, baseUrl.weight))
                i++
                continue
            }
            // Example: priorities [1, 2, 2] give a single pair when index 1 is reached, so the
            // first URL is returned with no draw and no caching.
            if (priorityAndWeights.size == 1) {
                return candidates[0]
            }
            break
        }
        // The cache key is the whole pair list, so the same locations with different weights form
        // a new key and lead to a new draw.
        val cached = selectionsTaken[priorityAndWeights] as BaseUrl?
        if (cached == null) {
            // Taking a prefix is valid because the matching candidates are exactly the first
            // priorityAndWeights.size entries.
            val samePriority = candidates.subList(0, priorityAndWeights.size)
            var totalWeight = 0
            for (j in 0 until samePriority.size) {
                totalWeight += samePriority[j].weight
            }
            // Random.nextInt requires a positive bound, so the equal-priority group must have a
            // total weight above zero. Example: weights 1 and 3 give a total of 4, and a draw in
            // 0..3 follows.
            val randomWeight = (secondary as Random).nextInt(totalWeight)
            var summedWeight = 0
            var selected: BaseUrl
            // Weighted random pick among the candidates that share the lowest priority.
            while (true) {
                // Falls back to the last candidate if the running sum never exceeds the draw.
                if (index >= samePriority.size) {
                    selected = Iterables.getLast(samePriority)
                    break
                }
                // Example with weights 1 and 3: a draw of 0 stops at the first URL (0 < 1). A draw
                // of 2 passes it and stops at the second (2 < 4).
                selected = samePriority[index]
                summedWeight += selected.weight
                if (randomWeight < summedWeight) {
                    break
                }
                index++
            }
            // Remembers the pick under this group's key so later calls return it until the group
            // changes.
            selectionsTaken[priorityAndWeights] = selected
            return selected
        }
        return cached
    }

    /**
     * Reuses the cached mode wrapper but wraps the menu item again on every click. Item wrappers
     * are not cached, unlike menus.
     */
    fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapperICS(second as Context, item as SupportMenuItem)
        )
    }

    /**
     * Translates the support-library callback into the framework ActionMode.Callback kept in
     * first.
     */
    fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        // Maps each support menu to one MenuWrapperICS, so repeated create calls for the same menu
        // pass the callback the same wrapper object.
        val menus = secondary as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(second as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /** Stops the timeout of the current snackbar if it belongs to [callback]. */
    fun pauseTimeout(callback: SnackbarManagerCallback?) {
        // The check of the current record and the change to its paused flag happen together under
        // the shared monitor.
        synchronized(first!!) {
            if (isCurrentSnackbar(callback)) {
                val record = primary as SnackbarRecord
                if (!record.paused) {
                    record.paused = true
                    (second as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /** Unregisters a controller and releases its pending futures. */
    fun removeController(controller: ControllerInfo) {
        // Both maps change inside one lock. For an unknown controller the method returns early and
        // leaves both maps untouched.
        val record = synchronized(first!!) {
            // primary maps controller to record and second maps key to controller. Removing from
            // both keeps the two lookups consistent.
            val removed = (primary as ArrayMap<Any?, Any?>).remove(controller) as ConnectedControllerRecord? ?: return
            (second as ArrayMap<Any?, Any?>).remove(removed.key)
            removed
        }
        // The futures are released after the lock is dropped, so their completion does not run
        // while the monitor is held.
        record.sequencedFutureManager.release()
        // The session is held weakly. When it has been collected or released, no disconnect task
        // is posted.
        val session = (secondary as WeakReference<*>).get() as MediaSessionImpl?
        if (session != null && !session.isReleased()) {
            // postOrRun runs the task at once when already on the application handler's thread,
            // and otherwise posts it.
            Util.postOrRun(session.applicationHandler, ControllerDisconnectTask(session, controller, 0))
        }
    }

    /** Restarts the timeout of the current snackbar if it belongs to [callback] and was paused. */
    fun restoreTimeoutIfPaused(callback: SnackbarManagerCallback?) {
        synchronized(first!!) {
            if (isCurrentSnackbar(callback)) {
                val record = primary as SnackbarRecord
                if (record.paused) {
                    record.paused = false
                    // Starts a fresh delay for the full duration, not the time left before the
                    // pause.
                    scheduleTimeout(record)
                }
            }
        }
    }

    /** Schedules the dismissal message of [record] after its duration. */
    fun scheduleTimeout(record: SnackbarRecord) {
        // Example: a duration of -2 schedules nothing, -1 becomes 1500 ms, 0 or any other
        // non-positive value becomes 2750 ms, and 4000 stays 4000 ms.
        val handler = second as Handler
        var duration = record.duration
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Clears any earlier message for this record, so at most one dismissal is pending per
        // record.
        handler.removeCallbacksAndMessages(record)
        // The message has what 0 and the record as obj, and it goes to the main-looper handler
        // built in the kind 3 constructor.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /** Makes the queued snackbar the current one and asks it to show. */
    fun showNextSnackbar() {
        // In this role secondary holds the queued record and primary the current one.
        val next = secondary as SnackbarRecord?
        if (next != null) {
            primary = next
            secondary = null
            // The callback is held weakly. If it has been collected, the current slot is cleared
            // again and nothing is shown, while the queue slot stays empty.
            val callback = next.callback.get() as SnackbarManagerCallback?
            if (callback != null) {
                val handler = BaseTransientBottomBar.handler
                // The message has what 0 and the bar as obj, and it goes to the shared handler of
                // BaseTransientBottomBar.
                handler.sendMessage(handler.obtainMessage(0, callback.bar))
                return
            }
            primary = null
        }
    }

    /**
     * Collects the annotations of one method parameter under its own signature key.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: AnnotationSource): AnnotationLoadingVisitor? {
        val signature = first as MemberSignature
        // Example: the signature "m" with index 2 gives the key "m@2", so each parameter gets its
        // own key.
        val parameterSignature = MemberSignature(signature.signature + "@" + index)
        val loader = secondary as CompositeHolder
        val memberAnnotations = loader.second as HashMap<Any?, Any?>
        // Gets or creates the list in the loader's map, so several annotations on the same
        // parameter build up in one list.
        var result = memberAnnotations[parameterSignature] as MutableList<Any?>?
        if (result == null) {
            result = ArrayList()
            memberAnnotations[parameterSignature] = result
        }
        // Annotations that the loader accepts are appended to result. The returned visitor can be
        // null, which is allowed by the return type.
        return (loader.first as BinaryAnnotationLoader).loadAnnotationIfNotSpecial(classId, source, result)
    }

    override fun visitEnd() {
        // Kind 21 is the per-member visitor from the (CompositeHolder, MemberSignature)
        // constructor. Every other kind is treated as the array-argument visitor from the kind 22
        // constructor.
        when (kind) {
            21 -> {
                val result = second as ArrayList<Any?>
                // Only non-empty lists are stored, so members without annotations add no entry to
                // the loader's map.
                if (!result.isEmpty()) {
                    ((primary as CompositeHolder).second as HashMap<Any?, Any?>).put(first as MemberSignature, result)
                }
            }
            else -> {
                // secondary is the enclosing argument visitor, primary the argument name, and
                // first the elements gathered by the visit methods.
                val visitor = secondary as AnnotationLoadingVisitor
                val name = primary as Name?
                val elements = first as ArrayList<Any?>
                // An array argument with no name is dropped.
                if (name != null) {
                    // When the annotation class declares a parameter with this name, the elements
                    // become one typed array value that uses the parameter's declared type.
                    val parameter = DescriptorResolverUtils.getAnnotationParameterByName(name, visitor.annotationClass as ClassDescriptor)
                    if (parameter != null) {
                        val arguments = visitor.arguments as HashMap<Any?, Any?>
                        val compacted = CollectionUtils.compact(elements)
                        val type = (parameter as ValueDescriptor).type
                        arguments.put(name, TypedArrayValue(compacted, type))
                    } else if ((visitor.loader as BinaryAnnotationLoader).isImplicitRepeatableContainer(visitor.annotationClassId as ClassId) &&
                        name.asString() == "value"
                    ) {
                        // Elements that are not AnnotationValue are skipped during this unpacking.
                        val annotationValues = ArrayList<Any?>()
                        for (element in elements) {
                            if (element is AnnotationValue) {
                                annotationValues.add(element)
                            }
                        }
                        val result = visitor.result as MutableCollection<Any?>
                        for (value in annotationValues) {
                            result.add((value as AnnotationValue).value as AnnotationDescriptor)
                        }
                    }
                }
            }
        }
    }

    /**
     * The providers in first and secondary are asked on every call, so each Component receives
     * whatever those providers supply at that time.
     */
    override fun get(): Any {
        val dependency = (first as Provider<*>).get()
        // The factory in second becomes the first LazyReference, and the factory in primary
        // becomes the second.
        val lazyFirst = LazyReference.of(second as DependencyFactory)
        val lazySecond = LazyReference.of(primary as DependencyFactory)
        val settings = (secondary as Provider<*>).get()
        return Component(dependency as ComponentDependency, lazyFirst, lazySecond, settings as ComponentSettings)
    }

    /**
     * Adds to the element list of the kind 22 array visitor.
     */
    override fun visitClassLiteral(value: ClassLiteralValue) {
        (first as ArrayList<Any?>).add(KClassValue(NormalClass(value)))
    }

    /**
     * In the kind 21 role, loaded annotations go into the list in second, which visitEnd later
     * stores under the member signature.
     */
    override fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor? {
        return ((primary as CompositeHolder).first as BinaryAnnotationLoader).loadAnnotationIfNotSpecial(classId, source, second as ArrayList<Any?>)
    }

    /**
     * The shape and size come from the style given to the kind 17 constructor, not from the call
     * arguments. Only rect varies from call to call.
     */
    override fun drawSelectedItem(canvas: Canvas, rect: RectF) {
        val strokePaint = primary as Paint
        val shape = (first as IndicatorStyle).shape
        val roundedRect = shape as RoundedRectShape
        val strokeWidth = roundedRect.strokeWidth
        val itemSize = roundedRect.itemSize
        val fillPaint = second as Paint
        // The fill paint is shared with drawItem, so its color is set again before every draw.
        fillPaint.setColor(shape.color())
        val cornerRadius = itemSize.cornerRadius
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        val strokeColor = roundedRect.strokeColor
        // The outline is drawn only when the stroke color is non-zero and the stroke width is
        // non-zero. A color int of 0 is fully transparent on Android.
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.setColor(strokeColor)
            strokePaint.setStrokeWidth(strokeWidth)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }
    }

    /** Registers a controller, or updates the commands of an already registered one. */
    fun addController(key: Any?, controller: ControllerInfo, sessionCommands: SessionCommands, playerCommands: PlayerCommands) {
        // getController locks the same monitor again, which works because JVM monitors are
        // reentrant.
        synchronized(first!!) {
            val existing = getController(key)
            // A new key creates both map entries, and the record gets its own
            // SequencedFutureManager.
            if (existing == null) {
                (second as ArrayMap<Any?, Any?>).put(key, controller)
                (primary as ArrayMap<Any?, Any?>).put(
                    controller,
                    ConnectedControllerRecord(key, SequencedFutureManager(), sessionCommands, playerCommands)
                )
            } else {
                // An existing key keeps its record, futures and queue, and only its command sets
                // are replaced. The record is found through the controller already stored for the
                // key, not through the controller argument.
                val record = (primary as ArrayMap<Any?, Any?>).get(existing) as ConnectedControllerRecord?
                Assertions.checkNotNull(record)
                record!!.sessionCommands = sessionCommands
                record.playerCommands = playerCommands
            }
        }
    }

    /** Queues [asyncCommand] and removes [command] from the commands allowed while it is pending. */
    fun addToCommandQueue(controller: ControllerInfo, command: Int, asyncCommand: AsyncCommand) {
        // Unknown controllers are ignored.
        synchronized(first!!) {
            val record = (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
            if (record != null) {
                val commands = record.playerCommandsForErrorState
                // Rebuilds playerCommandsForErrorState from its current flags and command rather
                // than changing the old object.
                val builder = o0_2(10)
                builder.d(commands.flags)
                builder.c(command)
                record.playerCommandsForErrorState = PlayerCommands(builder.j())
                // Queuing does not start execution. Draining starts from flushCommandQueue.
                record.commandQueue.add(asyncCommand)
            }
        }
    }

    /** Returns the base URLs whose service location and priority are not currently excluded. */
    fun applyExclusions(baseUrls: List<*>): ArrayList<BaseUrl> {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the stored expiry
        // times it is compared with.
        val now = SystemClock.elapsedRealtime()
        val excludedServiceLocations = first as HashMap<Any?, Any?>
        // Expired exclusions are pruned before filtering, so an exclusion stops applying once its
        // time has passed.
        removeExpired(now, excludedServiceLocations)
        val excludedPriorities = second as HashMap<Any?, Any?>
        removeExpired(now, excludedPriorities)
        val candidates = ArrayList<BaseUrl>()
        for (i in 0 until baseUrls.size) {
            val baseUrl = baseUrls[i] as BaseUrl
            // Example: with priority 2 excluded until now + 1000, every priority-2 URL is dropped
            // until that moment, whatever its location.
            if (!excludedServiceLocations.containsKey(baseUrl.serviceLocation) && !excludedPriorities.containsKey(baseUrl.priority)) {
                candidates.add(baseUrl)
            }
        }
        return candidates
    }

    /**
     * fontFamily and fontWeightValue are optional and pass null to the resolver when absent.
     * fontWeight is always evaluated.
     */
    fun applyTypeface(view: DivTextView, style: DivTextStyle, resolver: ExpressionResolver) {
        val typefaceProvider = second as TypefaceProvider
        val fontFamily = style.fontFamily
        val family = if (fontFamily != null) fontFamily.evaluate(resolver) as String? else null
        val fontWeight = style.fontWeight.evaluate(resolver) as DivFontWeight
        val fontWeightValue = style.fontWeightValue
        view.setTypeface(
            TypefaceResolution.getTypeface(
                typefaceProvider,
                family,
                fontWeight,
                if (fontWeightValue != null) fontWeightValue.evaluate(resolver) as Long? else null
            )
        )
    }

    /** Asks the snackbar of [record] to dismiss for the given [event]. */
    fun cancelSnackbar(record: SnackbarRecord, event: Int): Boolean {
        // Returns false and sends nothing when the snackbar's callback has been collected.
        val callback = record.callback.get() as SnackbarManagerCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = BaseTransientBottomBar.handler
            // The message has what 1, the dismiss event in arg1 and the bar as obj.
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.bar))
            return true
        }
        return false
    }

    /**
     * Each constant is built from the argument name in primary and added to this array visitor's
     * elements.
     */
    override fun visit(value: Any?) {
        (first as ArrayList<Any?>).add(BinaryAnnotationLoader.createConstant(second as BinaryAnnotationLoader, primary as Name?, value))
    }

    override fun hasSvgSupport(): Boolean {
        return true
    }

    /** Runs the queued commands of [record] one after another on the application thread. */
    fun drainCommandQueue(record: ConnectedControllerRecord) {
        // Does nothing when the weakly held session is gone.
        val session = (secondary as WeakReference<*>).get() as MediaSessionImpl?
        if (session != null) {
            // Shared with the task. This method clears it at the start of every pass, so the loop
            // runs again only if it is set back to true while the command is posted or running.
            val continueRunning = AtomicBoolean(true)
            while (continueRunning.get()) {
                continueRunning.set(false)
                val asyncCommand = record.commandQueue.poll() as AsyncCommand?
                if (asyncCommand == null) {
                    record.commandQueueIsFlushing = false
                    return
                }
                // Shared with the task. It is true during the postOrRun call and false once that
                // call returns.
                val commandRunning = AtomicBoolean(true)
                val handler = session.applicationHandler
                // Looks up the controller again by the record's key, under the shared lock.
                val controller = getController(record.key)
                val task = MultiTaskRunnable(this, asyncCommand, commandRunning, record, continueRunning, 2)
                Util.postOrRun(handler, j(session, controller, task))
                commandRunning.set(false)
            }
        }
    }

    fun flushCommandQueue(controller: ControllerInfo) {
        // The record is looked up and the flushing flag is set and tested under one lock, so two
        // flushes cannot both start a drain.
        synchronized(first!!) {
            val record = (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
            if (record != null) {
                // Clears the error-state commands and queues a restorer that holds the old set. It
                // runs after every command already queued.
                val commands = record.playerCommandsForErrorState
                record.playerCommandsForErrorState = PlayerCommands.EMPTY
                record.commandQueue.add(PlayerCommandsRestorer(this, controller, commands))
                // If a drain is already running, it will reach the new restorer, so no second
                // drain starts.
                if (record.commandQueueIsFlushing) {
                    return
                }
                record.commandQueueIsFlushing = true
                // The first pass of the drain runs while the lock is still held.
                drainCommandQueue(record)
                return
            }
        }
    }

    override fun parseToLegacySubtitle(offset: Int, length: Int, data: ByteArray): Subtitle {
        // The argument order differs: this method receives offset, length and data, while the
        // conversion takes the parser, data, offset and length.
        return SubtitleConversions.toLegacySubtitle(this, data, offset, length)
    }

    /**
     * Loads the nested annotation into a fresh list and wraps its visitor. The wrapper keeps this
     * array visitor and that list together.
     */
    override fun visitAnnotationElement(classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = (second as BinaryAnnotationLoader).loadAnnotation(classId, SourceElements.NONE, list)
        val forwarding = AnnotationForwardingVisitor()
        forwarding.argumentVisitor = visitor
        forwarding.owner = this
        forwarding.elements = list
        forwarding.delegate = visitor
        return forwarding
    }

    /**
     * The OkHttp call is created before the cache check. On a cache hit it is never executed.
     */
    override fun loadImage(imageUrl: String, callback: ImageDownloadCallback): LoadReference {
        val requestBuilder = Request.Builder()
        requestBuilder.url(imageUrl)
        val request = requestBuilder.build()
        val call = (first as OkHttpClient).newCall(request)
        val cache = secondary as SvgCache
        // A cached drawable is delivered synchronously, and an empty reference is returned because
        // there is nothing to cancel.
        val drawable = cache.entries.get(imageUrl) as PictureDrawable?
        if (drawable != null) {
            callback.onSuccess(drawable)
            return EmptyLoadReference()
        }
        // On a cache miss the load runs in the scope from second. The returned reference cancels
        // the OkHttp call.
        CoroutineBuilders.launch(second as CoroutineScope, null, null, a1_2(callback, this, imageUrl, call, null, 5), 3)
        return LoadReference { call.cancel() }
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageDownloadCallback): LoadReference {
        // The byte variant only wraps the parameters in a BytesLoadReference.
        return BytesLoadReference(this, imageUrl, callback)
    }

    /** Returns the framework wrapper of [mode], creating and caching it if needed. */
    fun getActionModeWrapper(mode: androidx.appcompat.view.ActionMode): SupportActionModeWrapper {
        // Finds a wrapper by identity with the support mode through a linear scan. A wrapper is
        // created only when none wraps this mode.
        val actionModes = primary as ArrayList<Any?>
        val size = actionModes.size
        for (i in 0 until size) {
            val wrapper = actionModes[i] as SupportActionModeWrapper?
            if (wrapper != null && wrapper.wrappedObject === mode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(second as Context, mode)
        actionModes.add(wrapper)
        return wrapper
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>) {
        val cueBuilder = primary as CueBuilder
        val inflatedBuffer = second as ParsableByteArray
        val buffer = first as ParsableByteArray
        // The limit is set to offset + length and the position to offset, so only the given slice
        // is parsed.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        // The Inflater is created on the first call and reused on later calls.
        if (secondary == null) {
            secondary = Inflater()
        }
        val inflater = secondary as Inflater
        // 0x78 marks zlib-compressed data.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120 &&
            Util.maybeInflate(buffer, inflatedBuffer, inflater)
        ) {
            buffer.reset(inflatedBuffer.data, inflatedBuffer.limit)
        }
        // Builder state is cleared at the start of each call, so sections from earlier input do
        // not carry over.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.reset(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<Any?>()
        // Each section has a 1-byte type and a 2-byte length before its body. Fewer than 3 bytes
        // left ends parsing.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette definition.
                        20 -> run palette@{
                            // The length must be 2 more than a multiple of 5: two skipped bytes,
                            // then 5-byte entries. Example: a length of 12 gives 12 / 5 = 2
                            // entries.
                            if (sectionLength % 5 != 2) {
                                return@palette
                            }
                            buffer.skipBytes(2)
                            // Palette entries not defined in this section stay 0, which is fully
                            // transparent.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (i in 0 until entryCount) {
                                val index = buffer.readUnsignedByte()
                                val luma = buffer.readUnsignedByte()
                                val chromaRed = buffer.readUnsignedByte()
                                val chromaBlue = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val y = luma.toDouble()
                                val cr = (chromaRed - 128).toDouble()
                                val cb = (chromaBlue - 128).toDouble()
                                // Converts each entry to ARGB with alpha in the top byte and
                                // clamps each channel to 0..255. Example: Y, Cr and Cb all 128
                                // give cr = cb = 0, so red, green and blue are each 128.
                                colors[index] = (Util.constrainValue((1.402 * cr + y).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                    (Util.constrainValue((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                    Util.constrainValue((cb * 1.772 + y).toInt(), 0, 255)
                            }
                            cueBuilder.colorsSet = true
                        }
                        // Bitmap data.
                        21 -> run bitmap@{
                            // At least 4 bytes are needed: 3 skipped bytes plus the flag byte.
                            if (sectionLength < 4) {
                                return@bitmap
                            }
                            buffer.skipBytes(3)
                            // The high flag bit marks a segment that carries the total length and
                            // dimensions. Segments without it append to the data already
                            // collected.
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                // That segment needs 7 more bytes: a 3-byte length and two 2-byte
                                // dimensions.
                                if (remaining < 7) {
                                    return@bitmap
                                }
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@bitmap
                                }
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                // The total length counts the 4 dimension bytes. Example: 104
                                // leaves a 100-byte buffer for run-length data.
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                // 11 is the 4 header bytes plus the 7 just read.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit
                            // Copies no more than the space left in bitmapData. Extra bytes are
                            // left for the jump to the section end.
                            if (position < bitmapLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                buffer.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.setPosition(position + bytesToRead)
                            }
                        }
                        // Presentation composition.
                        22 -> run presentation@{
                            // 19 bytes cover width, height, 11 skipped bytes, then x and y: 2 + 2
                            // + 11 + 2 + 2.
                            if (sectionLength < 19) {
                                return@presentation
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {}
                    }
                    // Sections other than the end marker only update builder state and never
                    // produce a cue.
                    cue = null
                } else {
                    // End of display set: build a cue from the collected sections.
                    val bitmapLimit = bitmapData.limit
                    // A cue is built only when the plane and bitmap sizes are all non-zero, the
                    // bitmap buffer is completely filled, and a palette was seen.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 &&
                        cueBuilder.bitmapHeight != 0 && bitmapLimit != 0 && bitmapData.position == bitmapLimit &&
                        cueBuilder.colorsSet
                    ) {
                        // Rewinds the filled buffer to decode its run-length data from the start.
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbBitmapData = IntArray(pixelCount)
                        var argbIndex = 0
                        while (argbIndex < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            // A non-zero byte is one pixel with that palette index.
                            if (colorIndex != 0) {
                                nextIndex = argbIndex + 1
                                argbBitmapData[argbIndex] = colors[colorIndex]
                            } else {
                                // A zero byte followed by another zero produces no pixels and
                                // decoding goes on.
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0) {
                                    continue
                                }
                                // With bit 0x40 clear the run length is the low 6 bits. With it
                                // set, those 6 bits are the high part of a 14-bit length and the
                                // next byte is the low part.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 clear uses palette entry 0, and set reads the palette
                                // index from the next byte. Example: 00 85 07 fills 5 pixels with
                                // colors[7].
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                nextIndex = runLength + argbIndex
                                Arrays.fill(argbBitmapData, argbIndex, nextIndex, color)
                            }
                            argbIndex = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(argbBitmapData, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        // Size and position are stored as fractions of the plane. Example: bitmapX
                        // 480 on a plane 1920 wide gives a horizontal position of 0.25.
                        val width = cueBuilder.bitmapWidth / planeWidth
                        val height = cueBuilder.bitmapHeight / planeHeight
                        // The bitmap, the fractional position and the fractional size computed
                        // above are passed in here.
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, width, height, false, -16777216, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // State is cleared after every end section, so each display set starts empty
                    // whether or not it produced a cue.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Always jumps to the declared section end, so skipped, rejected or partly read
                // sections do not throw off the next header.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Every cue found in this call is sent together in one CuesWithTiming.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    fun getAvailablePlayerCommands(controller: ControllerInfo): PlayerCommands? {
        // Returns null for an unknown controller. Only the lookup happens under the lock.
        val commands = synchronized(first!!) {
            val record = (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord? ?: return null
            record.playerCommands
        }
        return commands
    }

    fun getClass(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        // The request goes through the memoized function built in the kind 6 constructor.
        return (secondary as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    fun getConnectedControllers(): ImmutableList<*> {
        synchronized(first!!) {
            // Copies the controllers while holding the lock, so callers can iterate the copy
            // without it.
            return ImmutableList.copyOf((second as ArrayMap<Any?, Any?>).values)
        }
    }

    /**
     * No per-stream state needs clearing here, because parse resets its builder on every call.
     */
    override fun reset() {}

    fun getController(key: Any?): ControllerInfo? {
        synchronized(first!!) {
            return (second as ArrayMap<Any?, Any?>).get(key) as ControllerInfo?
        }
    }

    fun getSequencedFutureManager(controller: ControllerInfo): SequencedFutureManager? {
        // Only the lookup is locked. The manager is returned after the lock is released.
        val record = synchronized(first!!) {
            (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
        }
        if (record != null) {
            return record.sequencedFutureManager
        }
        return null
    }

    fun isConnected(controller: ControllerInfo): Boolean {
        synchronized(first!!) {
            // A controller counts as connected exactly when it has a record in primary.
            return (primary as ArrayMap<Any?, Any?>).get(controller) != null
        }
    }

    fun isCurrentSnackbar(callback: SnackbarManagerCallback?): Boolean {
        // Compares the weakly held callback by identity. A collected callback or a null argument
        // never matches.
        val current = primary as SnackbarRecord?
        return current != null && callback != null && current.callback.get() === callback
    }

    /**
     * Adds to the element list of the kind 22 array visitor.
     */
    override fun visitEnum(classId: ClassId, name: Name) {
        (first as ArrayList<Any?>).add(EnumValue(classId, name))
    }

    fun isPlayerCommandAvailable(controller: ControllerInfo, command: Int): Boolean {
        val record = synchronized(first!!) {
            (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
        }
        // The controller's allowed commands and the player's current commands must both contain
        // the command. A collected session gives false.
        val session = (secondary as WeakReference<*>).get() as MediaSessionImpl?
        return record != null && record.playerCommands.contains(command) && session != null &&
            session.playerWrapper.getAvailableCommands().contains(command)
    }

    fun isSessionCommandAvailable(controller: ControllerInfo, commandCode: Int): Boolean {
        val record = synchronized(first!!) {
            (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
        }
        if (record != null) {
            val sessionCommands = record.sessionCommands
            var found = false
            // Code 0 fails this check. The search runs only for other codes.
            Assertions.checkArgument(commandCode != 0, "Use contains(Command) for custom command")
            // A linear search that matches on commandCode alone.
            val iterator = sessionCommands.commands.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as SessionCommand).commandCode == commandCode) {
                    found = true
                    break
                }
            }
            return found
        }
        return false
    }

    fun containsSessionCommand(controller: ControllerInfo, command: SessionCommand): Boolean {
        val record = synchronized(first!!) {
            (primary as ArrayMap<Any?, Any?>).get(controller) as ConnectedControllerRecord?
        }
        if (record != null) {
            val commands = record.sessionCommands.commands
            // Unlike the code search above, this relies on the collection's equality check for the
            // whole command.
            if (commands.contains(command)) {
                return true
            }
        }
        return false
    }

    constructor(creativeType: CreativeType?, impressionType: ImpressionType?, impressionOwner: ImpressionOwner?, mediaEventsOwner: ImpressionOwner?) {
        // Stores the validated ad session settings: creative type in primary, impression type in
        // secondary, and the two owners in first and second.
        kind = 15
        primary = creativeType
        secondary = impressionType
        first = impressionOwner
        second = mediaEventsOwner
    }

    override fun drawItem(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        itemSize: ItemSize,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int,
    ) {
        // Both paints and the RectF come from the kind 17 constructor and are reused on every
        // call.
        val strokePaint = primary as Paint
        val size = itemSize as RoundedRectItemSize
        val cornerRadius = size.cornerRadius
        val fillPaint = second as Paint
        fillPaint.setColor(color)
        val rect = secondary as RectF
        val halfWidth = size.width / 2.0f
        // Each edge is rounded up. Example: centerX 10.3 and width 5 give left ceil(7.8) = 8 and
        // right ceil(12.8) = 13.
        rect.left = Math.ceil((centerX - halfWidth).toDouble()).toFloat()
        val halfHeight = size.height / 2.0f
        rect.top = Math.ceil((centerY - halfHeight).toDouble()).toFloat()
        rect.right = Math.ceil((halfWidth + centerX).toDouble()).toFloat()
        rect.bottom = Math.ceil((halfHeight + centerY).toDouble()).toFloat()
        val bottom = rect.bottom
        if (strokeWidth > 0.0f) {
            // Keep the stroke inside the item bounds.
            val inset = strokeWidth / 2.0f
            rect.left += inset
            rect.top += inset
            rect.right -= inset
            rect.bottom = bottom - inset
        }
        // The fill is drawn first, then the outline over the same inset rectangle.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.setColor(strokeColor)
            strokePaint.setStrokeWidth(strokeWidth)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }
    }

    constructor(style: IndicatorStyle) {
        // second is a default fill paint, primary a stroke-style paint, and secondary a scratch
        // RectF shared by the draw calls.
        kind = 17
        first = style
        second = Paint()
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        primary = paint
        secondary = RectF()
    }

    constructor(visibilityListeners: List<*>, divActionHandler: DivActionHandler, logger: DivLogger?) {
        // An empty ArrayMap is created in secondary, and the other slots take the arguments as
        // given.
        kind = 4
        first = visibilityListeners
        second = divActionHandler
        primary = logger
        secondary = ArrayMap<Any?, Any?>(0)
    }

    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        // Both memoized functions call back into this holder, with selectors 0 and 1.
        kind = 6
        first = storageManager
        second = module
        primary = storageManager.createMemoizedFunction(NotFoundClassesFactory(this, 0))
        secondary = storageManager.createMemoizedFunction(NotFoundClassesFactory(this, 1))
    }

    constructor(scope: CoroutineScope, onComplete: CompletionCallback, consumeMessage: MessageConsumer) {
        kind = 1
        first = scope
        second = consumeMessage
        // The channel is created with Int.MAX_VALUE as its capacity argument.
        primary = Shape.createChannel(Int.MAX_VALUE, 6, null)
        secondary = AtomicCounter(1, false)
        val job = scope.coroutineContext.get(Job)
        // The completion handler is registered only when the scope's context has a Job.
        if (job != null) {
            job.invokeOnCompletion(CompletionHandler(0, onComplete, this))
        }
    }

    constructor(database: WorkDatabase_Impl) {
        // Keeps the database with an insert adapter and two shared statements built on it.
        kind = 0
        first = database
        second = EntityInsertAdapter(database, false, 4)
        primary = SharedStatement(database, 2)
        secondary = SharedStatement(database, 3)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Snackbar role: a plain lock object and a main-looper handler whose callback points
            // back to this holder.
            3 -> {
                first = Any()
                second = Handler(Looper.getMainLooper(), SnackbarHandlerCallback(this, 0))
            }
            9 -> {
                first = ArrayMap<Any?, Any?>(0)
                second = SparseArray<Any?>()
                primary = ArraySet<Any?>()
                secondary = ArrayMap<Any?, Any?>(0)
            }
            10 -> {
                val clientBuilder = OkHttpClient.Builder()
                first = HttpClient(clientBuilder)
                second = CoroutineBuilders.mainScope()
                primary = SvgDecoder(9)
                secondary = SvgCache(0)
            }
            // Subtitle role: secondary stays null until parse creates the Inflater.
            20 -> {
                first = ParsableByteArray()
                second = ParsableByteArray()
                primary = CueBuilder()
            }
            else -> {
                val random = Random()
                primary = HashMap<Any?, Any?>()
                secondary = random
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(session: MediaSessionImpl) {
        // Controller registry: the session is held through a WeakReference so this holder does not
        // keep it reachable, and first is a plain lock object.
        kind = 7
        second = ArrayMap<Any?, Any?>(0)
        primary = ArrayMap<Any?, Any?>(0)
        first = Any()
        secondary = WeakReference(session)
    }

    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 5
        secondary = typeface
        first = metadataList
        primary = MetadataNode(1024)
        // A field offset of 0 means the field is absent, which gives a length of 0. Otherwise the
        // int at the field points to a vector, and the vector's first int is its length.
        val listOffset = metadataList.offset(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry, because Character.toChars writes up to two chars at index * 2.
        second = CharArray(listLength * 2)
        val countOffset = metadataList.offset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val metadata = EmojiMetadata(this, index)
            val idItem = metadata.metadataItem()
            val idOffset = idItem.offset(4)
            // An absent id field is written as code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem = metadata.metadataItem()
            val lengthOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Throws IllegalArgumentException for an entry whose length is zero or absent.
            Preconditions.checkArgument(codepointsLength > 0, "invalid metadata codepoint length")
            val rootNode = primary as MetadataNode
            val endItem = metadata.metadataItem()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPosition = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Inserts the entry into the trie rooted in primary, covering positions 0 to endLength
            // - 1.
            rootNode.put(metadata, 0, endLength - 1)
        }
    }

    constructor(loader: CompositeHolder, signature: MemberSignature) {
        // Member visitor: primary and secondary both hold the loader, and second collects
        // annotations until visitEnd.
        kind = 21
        secondary = loader
        kind = 21
        primary = loader
        first = signature
        second = ArrayList<Any?>()
    }

    constructor(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, qualifiersDelegate: LazyDelegate?) {
        kind = 16
        first = components
        second = typeParameterResolver
        primary = qualifiersDelegate
        val typeResolver = JavaTypeResolver()
        // The type resolver points back to this holder as its context.
        typeResolver.context = this
        typeResolver.typeParameterResolver = typeParameterResolver
        val projectionComputer = RawProjectionComputer()
        typeResolver.upperBoundEraser = CompositeHolder(projectionComputer)
        secondary = typeResolver
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 13
        second = context
        first = callback
        primary = ArrayList<Any?>()
        secondary = SimpleArrayMap<Any?, Any?>(0)
    }

    constructor(loader: BinaryAnnotationLoader, name: Name?, argumentsVisitor: AnnotationLoadingVisitor) {
        // Array argument visitor: first collects the elements that visitEnd turns into one value.
        kind = 22
        second = loader
        primary = name
        secondary = argumentsVisitor
        first = ArrayList<Any?>()
    }

    constructor(parameters: ArrayBackedList?, settings: NetworkSettings?, config: ClientConfig?, holder: CompositeHolder?) {
        kind = 19
        // A null parameter list becomes ArrayBackedList.EMPTY, and any other list is copied.
        first = if (parameters != null) {
            ImmutableList.copyOf(parameters)
        } else {
            ArrayBackedList.EMPTY
        }
        second = settings
        primary = config
        secondary = holder
    }

    constructor(descriptor: DeserializedClassDescriptor) {
        kind = 18
        secondary = descriptor
        val enumEntries = descriptor.classProto.enumEntryList
        val iterable = enumEntries as Iterable<*>
        // Sizes the map from the entry count, with a floor of 16.
        val capacity = MapCapacity.mapCapacity(CollectionSizes.collectionSizeOrDefault(iterable, 10))
        val initialCapacity = if (capacity < 16) 16 else capacity
        // LinkedHashMap keeps the enum entries in proto order.
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (element in iterable) {
            val entry = element as ProtoEnumEntry
            // Maps each resolved entry name to its proto entry.
            map.put(NameResolvers.getName(descriptor.context.nameResolver as NameResolver, entry.name), element)
        }
        first = map
        val owner = secondary as DeserializedClassDescriptor
        // The nullable memoized lookup and the lazy value both call back into this holder.
        second = (owner.context.components as DeserializationComponents).storageManager
            .createMemoizedFunctionWithNullableValues(BoundFunction(5, this, owner))
        val storageManager = ((secondary as DeserializedClassDescriptor).context.components as DeserializationComponents).storageManager
        val computeNames = BoundLambda(this, 19)
        primary = LazyValue(storageManager, computeNames)
    }

    constructor(graph: Graph, visited: BooleanArray) {
        // Holds two extra per-node flag arrays sized to the graph's node count, next to the
        // caller's visited array.
        kind = 14
        first = graph
        second = visited
        val size = graph.nodeCount
        primary = BooleanArray(size)
        secondary = BooleanArray(size)
    }

    companion object {
        /**
         * Created with kind 3 on the first getInstance call and reused by later calls.
         */
        @JvmField
        var instance: MultiHolder? = null

        /** Clears every entry of [map] whose expiry time is not after [nowMillis]. */
        @JvmStatic
        fun removeExpired(nowMillis: Long, map: HashMap<Any?, Any?>) {
            // Keys are gathered first and removed afterwards, because removing from a HashMap
            // while iterating its entries would throw ConcurrentModificationException. Values must
            // be Long expiry times, and a value equal to nowMillis counts as expired.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= nowMillis) {
                    expired.add(entry.key)
                }
            }
            for (i in 0 until expired.size) {
                map.remove(expired[i])
            }
        }

        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType?,
            impressionType: ImpressionType?,
            impressionOwner: ImpressionOwner?,
            mediaEventsOwner: ImpressionOwner?,
        ): MultiHolder {
            // Rejects an impression owner of NONE.
            if (impressionOwner == ImpressionOwner.NONE) {
                throw IllegalArgumentException("Impression owner is none")
            }
            val definedByJavaScript = CreativeType.DEFINED_BY_JAVASCRIPT
            val native = ImpressionOwner.NATIVE
            // A native impression owner cannot be combined with a creative type defined by
            // JavaScript, and the next check applies the same rule to the impression type.
            if (creativeType == definedByJavaScript && impressionOwner == native) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == native) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            // Only combinations that pass the checks reach the kind 15 constructor.
            return MultiHolder(creativeType, impressionType, impressionOwner, mediaEventsOwner)
        }

        @JvmStatic
        fun getInstance(): MultiHolder {
            if (instance == null) {
                instance = MultiHolder(3)
            }
            return instance!!
        }
    }
}
