package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.g0_2
import androidx.room.u0_2
import com.dalbebex.RadioUrl.R
import compat.APIMixin
import controller.StoredValuesController
import descriptors.ClassDescriptor
import diverrors.ErrorCollector
import divview.Div2View
import events.Event
import exceptions.StoredValueException
import expressions.ExpressionResolver
import helpers.asNullable
import helpers.parseColor
import http.CacheDirectives
import http.HeaderList
import httputil.HttpUtils
import impl.FunctionDescriptorImpl
import impl.NamedDescriptor
import impl.ParameterDescriptor
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.util.AbstractCollection
import javadescriptors.JavaClassDescriptor
import jvmsig.JvmFieldSignature
import jvmsig.JvmMethodSignature
import jvmsignature.JvmMemberSignature
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import media.AnyMediaFilter
import media.ImageFilter
import media.MediaFilter
import mime.MimeType
import kotlinx.serialization.modules.SerializersModule
import names.Name
import org.json.JSONArray
import org.json.JSONObject
import overrides.OverridesCollector
import platform.isInterface
import platform.kClassOf
import rawjson.RawJsonData
import release.Releasable
import releasables.CompositeReleasable
import reporting.ErrorReporter
import resolve.OverridingUtil
import schema.ForeignKeyEntry
import schema.IndexInfo
import serialization.ArgumentClassifierProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import serialization.SerializerCaches
import signature.MemberSignature
import android.util.SparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import statements.Statement
import storage.InsertStatements
import storedvalues.ArrayValue
import storedvalues.BooleanValue
import storedvalues.ColorValue
import storedvalues.DictValue
import storedvalues.IntegerValue
import storedvalues.NumberValue
import storedvalues.StoredValue
import storedvalues.StoredValueType
import storedvalues.StringValue
import storedvalues.UrlValue
import support.columnIndexOf
import support.compiledSerializerOrNull
import support.parametrizedSerializerOrNull
import support.serializersForArguments
import textio.encodingName
import tracing.Tracer
import typedvalue.ArrayTypedValue
import typedvalue.BooleanTypedValue
import typedvalue.ColorTypedValue
import app.view.ContentPresenterA
import typedvalue.DictTypedValue
import typedvalue.IntegerTypedValue
import typedvalue.NumberTypedValue
import typedvalue.TypedValue
import typedvalue.UrlTypedValue
import ui.WrapperLayoutParams
import values.RawJsonRepository
import values.StorageException
import widgets.DivHolderView
import widgets.DivImageView
import widgets.DivInputView
import widgets.DivStateView
import widgets.DivTextView

/**
 * Subclasses must implement the string codec and the event and error callbacks. The view hooks
 * have no-op or delegating defaults, so subclasses override only what they handle.
 */
abstract class CommonUtils {

    /**
     * Implementations write str into data starting at offset, using at most maxLen bytes, and
     * return an Int whose meaning the implementation defines.
     */
    abstract fun writeString(str: String, data: ByteArray, offset: Int, maxLen: Int): Int

    /**
     * Implementations decode length bytes of data starting at offset as UTF-8 text.
     */
    abstract fun readStringUtf8(data: ByteArray, offset: Int, length: Int): String

    abstract fun onEvent(event: Event)

    abstract fun onError(error: Throwable)

    open fun onAttach(view: View) {}

    /**
     * Sink for the four typed visits below. Overriding only this method handles every div view
     * kind in one place.
     */
    open fun visitView(view: DivHolderView) {}

    /**
     * Overriding a typed visit replaces the fallback to visitView for that kind unless the
     * override calls super. The same holds for the three visits below.
     */
    open fun visitTextView(view: DivTextView) {
        visitView(view)
    }

    open fun visitInputView(view: DivInputView) {
        visitView(view)
    }

    open fun visitImageView(view: DivImageView) {
        visitView(view)
    }

    open fun visitStateView(view: DivStateView) {
        visitView(view)
    }

    companion object {
        /**
         * Companion variables are shared by every instance and every caller of the helpers. They
         * are plain vars with no synchronization.
         */
        var cachedFlag: Boolean? = null
        var appContext: Context? = null

        /**
         * Возвращает шрифт с весом, скорректированным по конфигурации,
         * или null, если корректировка не требуется (или API < 31).
         */
        fun adjustFontWeight(
            configuration: Configuration,
            typeface: Typeface?
        ): Typeface? {
            // The adjustment applies only on API 31+, only when it is defined and non-zero, and
            // only when a typeface is given; every other case returns null. For example, weight
            // 400 with adjustment +300 gives 700, while 900 with +300 would be 1200 and is clamped
            // to 1000.
            if (Build.VERSION.SDK_INT >= 31 &&
                configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
                configuration.fontWeightAdjustment != 0 &&
                typeface != null
            ) {
                val weight = typeface.weight
                val newWeight = (weight + configuration.fontWeightAdjustment).coerceIn(1..1000)

                val newTypeface = Typeface.create(
                    typeface,
                    newWeight,
                    typeface.isItalic
                )
                return newTypeface
            }
            return null
        }

        /**
         * Keeps keys whose entry is neither excluded nor removed and that pass predicate, in the
         * map's iteration order. A null entry or a null isExcluded throws a NullPointerException.
         * A key that is not a String throws a ClassCastException.
         */
        fun filterKeys(
            map: Map<*, EntryState?>,
            predicate: (String) -> Boolean
        ): ArrayList<Any?> = map
            .filterValues { !(it!!.isExcluded!! || it.isRemoved) }
            .keys
            .filterTo(ArrayList()) { predicate(it as String) }

        fun parseCacheControl(headers: HeaderList): CacheDirectives {
            var directives: String? = null
            var canUseHeaderValue = true
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (directives != null) {
                        canUseHeaderValue = false
                    } else {
                        directives = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                // Walks the value one directive at a time. Each pass reads a name up to '=', ','
                // or ';', then an optional parameter, then advances pos past what it consumed.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    // With no delimiter left, the directive runs to the end of the value.
                    pos = value.length.toLong().toInt()
                    for (j in tokenStart until value.length) {
                        if (value[j] == '=' || value[j] == ',' || value[j] == ';') {
                            pos = j
                            break
                        }
                    }
                    // For "max-age=60, no-cache" the first pass gives directive "max-age" and
                    // parameter "60", stopping at the comma. The next pass gives an empty
                    // directive, which matches nothing. The third gives "no-cache".
                    val directive = value.substring(tokenStart, pos).trim()

                    var parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++
                        parameter = null
                    } else {
                        pos++
                        // Пропускаем пробелы и табуляцию после '='
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }
                        // For a quoted parameter, the text between the quotes is taken and pos
                        // moves past the closing quote; without one it runs to the end of the
                        // value. The comma that follows then yields an empty directive, which
                        // matches nothing.
                        if (pos < value.length && value[pos] == '\"') {
                            pos++
                            val parameterEnd = value.indexOf('\"', pos).let { if (it == -1) value.length else it }
                            parameter = value.substring(pos, parameterEnd)
                            pos = parameterEnd + 1
                        } else {
                            val parameterStart = pos
                            // An unquoted parameter stops at ',' or ';' with pos left on that
                            // delimiter. The next pass therefore yields an empty directive, the
                            // same way the quoted case does.
                            while (pos < value.length && value[pos] != ',' && value[pos] != ';') {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    // Directive names match case-insensitively. An unknown name is skipped without
                    // affecting the others.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = HttpUtils.parseSeconds(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = HttpUtils.parseSeconds(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale passes Int.MAX_VALUE as the first argument of
                        // HttpUtils.parseSeconds, where max-age, s-maxage and min-fresh pass -1.
                        maxStaleSeconds = HttpUtils.parseSeconds(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = HttpUtils.parseSeconds(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }

            // Dropping directives here only affects the raw text carried in the result; the parsed
            // flags and ages stay set.
            if (!canUseHeaderValue) {
                directives = null
            }
            return CacheDirectives(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, directives
            )
        }

        fun readForeignKeys(statement: SQLiteStatement): List<ForeignKeyEntry> {
            val idColumnIndex = columnIndexOf(statement, "id")
            val seqColumnIndex = columnIndexOf(statement, "seq")
            val fromColumnIndex = columnIndexOf(statement, "from")
            val toColumnIndex = columnIndexOf(statement, "to")

            // id and seq are read as longs and narrowed to Int. from and to are read as text.
            return buildList {
                while (statement.step()) {
                    val foreignKey = ForeignKeyEntry(
                        statement.getLong(idColumnIndex).toInt(),
                        statement.getLong(seqColumnIndex).toInt(),
                        statement.getText(fromColumnIndex),
                        statement.getText(toColumnIndex)
                    )
                    add(foreignKey)
                }
            }.sorted()
        }

        fun readIndexInfo(connection: SQLiteConnection, name: String, unique: Boolean): IndexInfo? = connection.prepare(
            "PRAGMA index_xinfo(`$name`)"
        ).use { cursor ->
            val seqnoColumnIndex = columnIndexOf(cursor, "seqno")
            val columnColumnIndex = columnIndexOf(cursor, "cid")
            val nameColumnIndex = columnIndexOf(cursor, "name")
            val descColumnIndex = columnIndexOf(cursor, "desc")

            if (
                seqnoColumnIndex == -1 || columnColumnIndex == -1 ||
                nameColumnIndex == -1 || descColumnIndex == -1
            ) {
                return null
            }

            // Both maps are keyed by seqno. Sorting by key below puts column names and orders in
            // index position order, and the two lists stay aligned. For an index on (b DESC, a)
            // the result is columns [b, a] and orders [DESC, ASC].
            val columnsBySeqno = LinkedHashMap<Int, String>()
            val ordersBySeqno = LinkedHashMap<Int, String>()
            while (cursor.step()) {
                val column = cursor.getLong(columnColumnIndex).toInt()
                // In index_xinfo a negative cid marks a rowid or expression column. Such rows are
                // skipped, so only named table columns are listed.
                if (column < 0) continue
                val seqno = cursor.getLong(seqnoColumnIndex).toInt()
                columnsBySeqno[seqno] = cursor.getText(nameColumnIndex)
                ordersBySeqno[seqno] = if (cursor.getLong(descColumnIndex) > 0) "DESC" else "ASC"
            }
            IndexInfo(
                name,
                columnsBySeqno.entries.sortedBy { it.key }.map { it.value }.toList(),
                ordersBySeqno.entries.sortedBy { it.key }.map { it.value }.toList(),
                unique
            )
        }

        /**
         * Hands both member collections to overridingUtil.generateOverrides together with a
         * collector that writes into one LinkedHashSet. The result keeps insertion order and drops
         * duplicates, and errors go to errorReporter.
         */
        fun resolveOverridesInto(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            val resultOverrides = LinkedHashSet<Any?>()
            overridingUtil.generateOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                OverridesCollector(errorReporter, resultOverrides, isStaticContext)
            )
            return resultOverrides
        }

        /**
         * Same as resolveOverridesInto with isStaticContext set to false.
         */
        fun resolveOverridesNonStatic(
            name: Name,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            return resolveOverridesInto(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
            )
        }

        /**
         * Same as resolveOverridesInto with isStaticContext set to true, for a Java class
         * descriptor.
         */
        fun resolveOverridesStatic(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: JavaClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            return resolveOverridesInto(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
            )
        }

        /**
         * Runs compute on the calling thread inside runBlocking and blocks until it finishes,
         * returning its result. A pending interrupt is cleared first. Without that, runBlocking on
         * an interrupted thread would cancel compute and throw InterruptedException. The cleared
         * status is not restored afterwards.
         */
        fun awaitOnIo(compute: suspend CoroutineScope.() -> Any?): Any? {
            // Очищаем interrupt статус текущего потока
            Thread.interrupted()

            return runBlocking(EmptyCoroutineContext) { compute() }
        }

        /**
         * Posts the action to the main thread looper.
         */
        @JvmStatic
        fun postToMainThread(action: Runnable) {
            // A delay of zero still queues the action. When called on the main thread, it runs
            // after the current message, not inline.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, 0L)
        }

        /**
         * Returns a serializer for container, or null when none is found. Cached serializers are
         * tried first, in nullable or non-null caches chosen by the type's nullability. On a miss
         * the serializer is built and wrapped with asNullable for nullable types. Built
         * serializers are not stored into the caches here. mutable is only passed on to
         * serializersForArguments.
         */
        fun createJavaType(
            module: SerializersModule,
            container: KType,
            mutable: Boolean
        ): KSerializer<*>? {
            val kotlinClass = kClassOf(container)
            val isContainerMarkedNull = container.isMarkedNullable
            val arguments = container.arguments

            // A star projection has no type, so requireNotNull throws an IllegalArgumentException
            // with this message.
            val argumentTypes = arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projections in type arguments are not allowed, but had ${projection.type}"
                }
            }

            // Сначала ищем сериализатор в кэше
            val mutableType = if (argumentTypes.isEmpty()) {
                // An interface with a contextual serializer skips the cache, so the contextual
                // serializer below is found instead of a cached interface serializer.
                if (isInterface(kotlinClass) && module.getContextual(kotlinClass, emptyList()) != null) {
                    null
                } else if (!isContainerMarkedNull) {
                    SerializerCaches.cache.get(kotlinClass)
                } else {
                    SerializerCaches.nullableCache.get(kotlinClass)
                }
            } else {
                if (!isContainerMarkedNull) {
                    // The parametrized caches return a Result, and getOrNull turns a failed lookup
                    // into a cache miss.
                    SerializerCaches.parametrizedCache.get(kotlinClass, argumentTypes)
                } else {
                    SerializerCaches.nullableParametrizedCache.get(kotlinClass, argumentTypes)
                }.getOrNull()
            }

            mutableType?.let {
                return it
            }

            // Without type arguments, the order is the compiled serializer, then a contextual one
            // from the module, then PolymorphicSerializer for interfaces. With type arguments, the
            // same order applies after resolving argument serializers.
            val resultType = if (argumentTypes.isEmpty()) {
                compiledSerializerOrNull(kotlinClass) ?: run {
                    module.getContextual(kotlinClass, emptyList())
                        ?: if (isInterface(kotlinClass)) PolymorphicSerializer(kotlinClass) else null
                }
            } else {
                // If any type argument has no serializer, the whole lookup returns null.
                val argumentSerializers = serializersForArguments(module, argumentTypes, mutable) ?: return null
                parametrizedSerializerOrNull(
                    kotlinClass,
                    argumentSerializers,
                    ArgumentClassifierProvider(argumentTypes, 0)
                ) ?: run {
                    module.getContextual(kotlinClass, argumentSerializers)
                        ?: if (isInterface(kotlinClass)) PolymorphicSerializer(kotlinClass) else null
                }
            }


            if (resultType != null) {
                if (isContainerMarkedNull) {
                    return asNullable(resultType)
                } else {
                    return resultType
                }
            } else {
                return null

            }

        }

        /**
         * API 35+ and API 30–34 go through two different APIMixin calls. Below 30, only the
         * light-status-bar bit of systemUiVisibility is changed, and every other flag is
         * preserved.
         */
        fun setLightStatusBar(window: Window, isLightBackground: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                // Android 15+
                APIMixin.setAppearanceLightStatusBars(window, isLightBackground)
            } else if (Build.VERSION.SDK_INT >= 30) {
                // Android 11–14
                APIMixin.setAppearanceLightStatusBarsCompat(window, isLightBackground)
            } else {
                // Android 10 и ниже
                @Suppress("DEPRECATION")
                var flags = window.decorView.systemUiVisibility
                @Suppress("DEPRECATION")
                val lightFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                // OR sets the bit for a light background. AND with the inverted bit clears it, so
                // calling twice with the same argument changes nothing further.
                flags = if (isLightBackground) {
                    flags or lightFlag
                } else {
                    flags and lightFlag.inv()
                }
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = flags
            }
        }

        /**
         * Only a top-level type of "text", matched case-insensitively, gets the charset parameter.
         * For example, "TEXT/plain" is changed while "application/json" is returned unchanged.
         */
        fun MimeType.withCharset(charset: Charset): MimeType {
            return when (contentType.lowercase()) {
                "text" -> withCharsetName(charset.encodingName())
                else -> this
            }
        }

        /**
         * A null part2 is appended as the text "null", so joinWithColon("a", null) gives "a:null".
         */
        fun joinWithColon(part1: String, part2: String?): String = buildString {
            append(part1)
            append(':')
            append(part2)
        }

        /**
         * Null parts are written as "null", so joinWithColons("a", null, "c") gives "a:null:c".
         */
        fun joinWithColons(part1: String, part2: String?, part3: String?): String = buildString {
            append(part1)
            append(':')
            append(part2)
            append(':')
            append(part3)
        }

        /**
         * Copies from params onto view; view is the target. A null source leaves view untouched.
         * Width and height are always copied; margins and max sizes are copied only when both
         * objects have the matching type.
         */
        @JvmStatic
        fun copyLayoutParams(view: ViewGroup.LayoutParams, params: ViewGroup.LayoutParams?) {
            if (params == null) return
            view.width = params.width
            view.height = params.height
            if (view is ViewGroup.MarginLayoutParams && params is ViewGroup.MarginLayoutParams) {
                view.leftMargin = params.leftMargin
                view.topMargin = params.topMargin
                view.rightMargin = params.rightMargin
                view.bottomMargin = params.bottomMargin
                // Start and end margins are copied only when the source has relative margins set,
                // so absolute left and right margins are not overwritten by unset relative values.
                if (params.isMarginRelative) {
                    view.marginStart = params.marginStart
                    view.marginEnd = params.marginEnd
                }
            }
            if (view is WrapperLayoutParams && params is WrapperLayoutParams) {
                view.maxHeight = params.maxHeight
                view.maxWidth = params.maxWidth
            }
        }

        /**
         * Appends [obj] to [appendable], converting it with [transform] when one is given.
         */
        fun appendTo(appendable: Appendable, obj: Any?, transform: ((Any?) -> CharSequence?)?) {
            // A given transform takes priority over the type checks. Appendable.append with a null
            // CharSequence writes "null". A Char goes through append(Char); anything else is
            // appended via toString().
            when {
                transform != null -> appendable.append(transform(obj))
                obj == null || obj is CharSequence -> appendable.append(obj as CharSequence?)
                obj is Char -> appendable.append(obj)
                else -> appendable.append(obj.toString())
            }
        }

        /** Returns content charset specified by the `charset` parameter or null if it is missing or unsupported */
        fun MimeType.parseCharset(): Charset? =
            parameter("charset")?.let {
                // Charset.forName throws IllegalArgumentException subclasses for both malformed
                // and unsupported names, so this catch covers both cases.
                try {
                    Charset.forName(it)
                } catch (iae: IllegalArgumentException) {
                    null
                }
            }

        /**
         * If no InputMethodManager is available, nothing happens. HIDE_NOT_ALWAYS leaves open a
         * keyboard that the user opened explicitly.
         */
        fun hideKeyboard(view: View) {
            val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /**
         * Draws bitmap onto a new 192x192 ARGB_8888 canvas filled with a background colour. The
         * longer side is scaled to fit and the shorter side is centred. The source bitmap is not
         * modified.
         */
        fun Context.fitBitmapToSquare(
            bitmap: Bitmap,
            backgroundColor: Int,
            padding: Boolean
        ): Bitmap {
            val size = 192
            val whitePaint = Paint().apply {
                style = Paint.Style.FILL
                // -1, the same int as opaque white, selects the default_neutral_dark colour
                // resource instead. Any other value is used as the fill colour directly.
                if (backgroundColor != -1)
                    color = backgroundColor
                else{
                    color = ContextCompat.getColor(this@fitBitmapToSquare, R.color.default_neutral_dark)
                }
            }
            val newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), whitePaint)
            val filteredPaint = Paint().apply {
                isFilterBitmap = true
            }

            val h = bitmap.height.toFloat()
            val w = bitmap.width.toFloat()

            val matrix = Matrix()
            // With padding on, a quarter of the size (48 px) is kept free on each side along the
            // longer axis, leaving 96 px for the image.
            val padding = if (padding) size.toFloat() / 4 else 0f
            val newWidth = size.toFloat()
            val newHeight = size.toFloat()
            // For a 400x200 source with padding, scale = (192 - 96) / 400 = 0.24, giving 96x48.
            // The translation is x = 48 and y = (192 - 48) / 2 = 72.
            if (w >= h) {
                val scale = (newWidth - 2 * padding) / w
                matrix.postTranslate(0f + padding, (newHeight - h * scale) / 2f)
                // preScale after postTranslate makes the matrix translate * scale. Points are
                // therefore scaled first and then moved by the offsets computed in scaled units.
                matrix.preScale(scale, scale)
            } else {
                val scale = (newHeight - 2 * padding) / h
                matrix.postTranslate((newWidth - w * scale) / 2f, 0f + padding)
                matrix.preScale(scale, scale)
            }

            canvas.drawBitmap(bitmap, matrix, filteredPaint)

            return newBitmap
        }



        /**
         * Parses value according to type and wraps the result under name. Parse failures are
         * rethrown as StoredValueException with the original exception as cause. A type without a
         * branch also throws StoredValueException.
         */
        fun createStoredValue(type: StoredValueType, name: String, value: String): StoredValue {
            return when (type) {
                StoredValueType.STRING -> StringValue(name, value)
                StoredValueType.NUMBER -> {
                    NumberValue(name, try {
                        value.toDouble()
                    } catch (e: NumberFormatException) {
                        throw StoredValueException(null, e)
                    })
                }
                StoredValueType.INTEGER -> IntegerValue(name, try {
                    value.toLong()
                } catch (e: NumberFormatException) {
                    throw StoredValueException(null, e)
                })
                StoredValueType.BOOLEAN -> {
                    // "true" and "false" are accepted exactly, case-sensitively. Otherwise value
                    // must be an integer: "1" gives true and "0" gives false. "2" throws "Unable
                    // to convert". "TRUE" fails toInt, and that NumberFormatException is wrapped.
                    BooleanValue(name,
                        value.toBooleanStrictOrNull() ?: when (try {
                            value.toInt()
                        } catch (e: NumberFormatException) {
                            throw StoredValueException(null, e)
                        }) {
                            0 -> false
                            1 -> true
                            else -> null
                        } ?: throw StoredValueException("Unable to convert $value to boolean")
                    )
                }
                StoredValueType.COLOR -> ColorValue(name, parseColor(value))
                // java.net.URL is used only to check the string; the stored value is the original
                // text. A MalformedURLException becomes an IllegalArgumentException and then a
                // StoredValueException.
                StoredValueType.URL -> {
                    try {
                        try {
                            URL(value)
                        } catch (e: MalformedURLException) {
                            throw IllegalArgumentException("Invalid url $value")
                        }
                    } catch (e: IllegalArgumentException) {
                        throw StoredValueException(null, e)
                    }
                    UrlValue(name, value)
                }
                else -> throw StoredValueException("Cannot create stored value of type = '$type'.")
            }
        }
        

        /**
         * Decodes uri scaled down by a power of two so that it stays near maxWidth x maxHeight. An
         * empty uri or a failed decode returns the default station drawable passed through c_2.U.
         * Only IOException is caught; other exceptions propagate.
         */
        fun loadSampledBitmap(
            context: Context,
            uri: Uri,
            maxWidth: Int,
            maxHeight: Int
        ): Bitmap {
            var bitmap: Bitmap? = null
            if (uri.toString().isNotEmpty()) {
                try {
                    var input: InputStream? = context.contentResolver.openInputStream(uri)
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // The first pass only fills outWidth and outHeight, so it needs a stream of
                    // its own. A second stream is opened for the real decode below.
                    BitmapFactory.decodeStream(input, null, options)
                    input?.close()

                    val (height: Int, width: Int) = options.run { outHeight to outWidth }
                    var inSampleSize = 1

                    // The sample size doubles while both halved dimensions still exceed their
                    // limits. For 4000x3000 with a 1000x1000 limit, halves are 2000 and 1500, so
                    // the size goes 1 to 2 and stops at 750. The decode then yields about
                    // 2000x1500.
                    if (height > maxHeight || width > maxWidth) {
                        val halfHeight: Int = height / 2
                        val halfWidth: Int = width / 2
                        while ((halfHeight / inSampleSize) > maxHeight && (halfWidth / inSampleSize) > maxWidth) {
                            inSampleSize *= 2
                        }
                    }
                    options.inSampleSize = inSampleSize

                    // inJustDecodeBounds must be reset, or this decode would again return no
                    // bitmap.
                    input = context.contentResolver.openInputStream(uri)
                    options.inJustDecodeBounds = false
                    bitmap = BitmapFactory.decodeStream(input, null, options)
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (bitmap == null)
                bitmap = com.bumptech.glide.c_2.U(
                    ContextCompat.getDrawable(context, R.drawable.ic_default_station_image_72dp)!!
                )
            return bitmap
        }

        /**
         * Copies array, replacing any nested object or array found below maxDepth levels with the
         * string "...". Other values are copied as they are. maxDepth 0 truncates direct children,
         * and a negative maxDepth never reaches 0, so nothing is truncated.
         */
        fun truncateArray(array: JSONArray, maxDepth: Int): JSONArray {
            val newArray = JSONArray()
            for (i in 0 until array.length()) {
                var value = array.opt(i)
                if (value is JSONObject) {
                    value = if (maxDepth != 0) truncateObject(value, maxDepth - 1) else "..."
                } else if (value is JSONArray) {
                    value = if (maxDepth != 0) truncateArray(value, maxDepth - 1) else "..."
                }
                newArray.put(value)
            }
            return newArray
        }

        /**
         * Same depth rule as truncateArray. With maxDepth 1, {"a":{"b":{"c":1}}} becomes
         * {"a":{"b":"..."}}, because "a" is copied at depth 0 and "b" is replaced. Keys keep their
         * names.
         */
        fun truncateObject(obj: JSONObject, maxDepth: Int): JSONObject {
            val newObject = JSONObject()
            for (key in obj.keys()) {
                var value = obj.opt(key)
                if (value is JSONObject) {
                    value = if (maxDepth != 0) truncateObject(value, maxDepth - 1) else "..."
                } else if (value is JSONArray) {
                    value = if (maxDepth != 0) truncateArray(value, maxDepth - 1) else "..."
                }
                newObject.put(key, value)
            }
            return newObject
        }

        /**
         * Integer results pass through Long before Double, so a fractional value is cut toward
         * zero first. A result that is not a Number throws ClassCastException, and other typed
         * values return null.
         */
        fun resolveDouble(typedValue: TypedValue, resolver: ExpressionResolver): Double? {
            return when (typedValue) {
                is IntegerTypedValue -> (typedValue.value.expression.evaluate(resolver) as Number).toLong().toDouble()
                is NumberTypedValue -> (typedValue.value.expression.evaluate(resolver) as Number).toDouble()
                else -> null
            }
        }

        /**
         * The when covers every TypedValue subtype listed. Every subtype except dict returns its
         * evaluated expression; dict returns its stored data without evaluation.
         */
        fun resolveValue(typedValue: TypedValue, resolver: ExpressionResolver): Any {
            return when (typedValue) {
                is IntegerTypedValue -> typedValue.value.expression.evaluate(resolver)
                is typedvalue.StringTypedValue -> typedValue.value.expression.evaluate(resolver)
                is BooleanTypedValue -> typedValue.value.expression.evaluate(resolver)
                is ColorTypedValue -> typedValue.value.expression.evaluate(resolver)
                is NumberTypedValue -> typedValue.value.expression.evaluate(resolver)
                is UrlTypedValue -> typedValue.value.expression.evaluate(resolver)
                is ArrayTypedValue -> typedValue.value.expression.evaluate(resolver)
                is DictTypedValue -> typedValue.value.data
            }
        }

        // Сохраняет значение и передаёт ошибки хранилища в сборщик ошибок; true, если ошибок не было
        fun storeValue(storedValue: StoredValue, ttl: Long, view: Div2View): Boolean {
            val component: StoredValuesController = view.div2Component.storedValuesController
            val errorCollector: ErrorCollector =
                view.viewComponent.errorCollectors.getOrCreate(view.dataTag, view.divData)

            // Each stored value lives in the raw JSON store under this prefixed id, so values with
            // the same name overwrite each other.
            val storedValueId = "stored_value_" + storedValue.name

            val value = when (storedValue) {
                is StringValue, is IntegerValue, is BooleanValue, is ArrayValue,
                is DictValue, is NumberValue -> storedValue.value

                is UrlValue, is ColorValue -> storedValue.value.toString()
            }
            val json = JSONObject().apply {
                // ttl is in seconds and the expiration is stored in epoch milliseconds. A ttl of
                // 60 stores now + 60000.
                put("expiration_time", ttl * 1000 + System.currentTimeMillis())
                put(
                    "type", when (storedValue) {
                        is StringValue -> "string"
                        is IntegerValue -> "integer"
                        is BooleanValue -> "boolean"
                        is NumberValue -> "number"
                        is ColorValue -> "color"
                        is UrlValue -> "url"
                        is ArrayValue -> "array"
                        is DictValue -> "dict"
                    }
                )
                put("value", value)
            }
            val storedValues = listOf(RawJsonData(storedValueId, json))
            val repository = component.repositoryHolder.value
            for (item in storedValues) {
                // The in-memory cache entry is written before the table insert runs, and it stays
                // in place whatever errors the insert returns.
                repository.cache[item.id] = item
            }
            val table = repository.storage.rawJsonTable
            val statements = ArrayList<Statement>()
            // Insert statements for the single entry are collected into the list and then executed
            // together on the raw JSON table's executor.
            InsertStatements(3, table, storedValues).invoke(statements)
            val effect = table.executor.execute(1, *statements.toTypedArray())

            val errors = ArrayList<StorageException>()
            errors.addAll(RawJsonRepository.collectErrors(effect.errors))
            errors.forEach {
                errorCollector.logError(it)
            }

            // Each storage error has already been logged to the view's error collector. The return
            // value only reports whether there were none.
            return errors.isEmpty()
        }
         /**
          * Methods map to name + descriptor, for example "foo(I)V". Fields use '#' between name
          * and descriptor, for example "bar#I".
          */
         fun JvmMemberSignature.toSignature(): MemberSignature {
            return when (this) {
                is JvmMethodSignature -> MemberSignature(this.name + this.desc)
                is JvmFieldSignature -> MemberSignature("${this.name}#${this.desc}")
            }
        }

         /**
          * Looks up the constructor parameter of annotationClass whose name equals the receiver.
          * It returns null when there is not exactly one constructor or no parameter matches.
          */
         fun Name.findParameterByName(annotationClass: ClassDescriptor): ParameterDescriptor? {
            val constructors = annotationClass.constructors
            // With zero or several constructors the parameter is ambiguous, so the lookup gives
            // up.
            if (constructors.size != 1) return null

            val onlyConstructor = constructors.iterator().next()
            @Suppress("UNCHECKED_CAST")
            return ((onlyConstructor as FunctionDescriptorImpl).valueParameters as List<ParameterDescriptor>).find {
                (it as NamedDescriptor).name == this
            }
        }
        /**
         * A view that is itself Releasable is returned as is. Otherwise a CompositeReleasable is
         * created once and kept in slot 0 of a SparseArray tag, so repeated calls on the same view
         * return the same instance.
         */
        fun getOrCreateReleasable(view: View): Releasable {
            if (view is Releasable) {
                return view
            }
            // A missing tag, or a tag of another type, is replaced by a fresh SparseArray.
            var releasables = view.getTag(R.id.div_releasable_list) as? SparseArray<Any?>
            if (releasables == null) {
                releasables = SparseArray<Any?>(0)
                view.setTag(R.id.div_releasable_list, releasables)
            }
            // If slot 0 holds something that is not Releasable, it is overwritten with a new
            // CompositeReleasable.
            val existing = releasables.get(0) as? Releasable
            if (existing == null) {
                val created = CompositeReleasable()
                releasables.put(0, created)
                return created
            }
            return existing
        }
        /**
         * Loads a bitmap either over HTTP or from a local file path, blocking the calling thread.
         * Any failure, or an empty string, yields the default station drawable passed through
         * c_2.U.
         */
        fun loadImageFromUri(context: Context, imageUriString: String): Bitmap {
            var bitmap: Bitmap? = null

            if (imageUriString.isNotEmpty()) {
                try {
                    val imageUri = Uri.parse(imageUriString)

                    // Any scheme beginning with "http", such as http or https, is fetched over the
                    // network. Any other scheme, or none, is read from the uri's path.
                    if (imageUri.scheme?.startsWith("http") == true) {
                        val httpConn: HttpURLConnection

                        try {
                            httpConn =
                                URL(imageUri.toString()).openConnection() as HttpURLConnection
                            httpConn.setDoInput(true)
                            httpConn.connect()
                            bitmap = httpConn.inputStream.use { BitmapFactory.decodeStream(it) }
                            httpConn.disconnect()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        // decodeFile returns null when the path cannot be decoded, which leads to
                        // the fallback below.
                        bitmap =
                            BitmapFactory.decodeFile(imageUri.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (bitmap == null)
                bitmap = com.bumptech.glide.c_2.U(
                    ContextCompat.getDrawable(context, R.drawable.ic_default_station_image_72dp)!!
                )
            return bitmap
        }
        fun getMimeType(fileType: MediaFilter): String? = when (fileType) {
            is ImageFilter -> "image/*"
            is AnyMediaFilter -> null
        }

        /**
         * Passes executor, the receiver, label, the callback and a new g0_2(0) into d_2, hands
         * that to c_2.E, and returns a new Tracer instead of the receiver.
         */
        fun Tracer.traceAsync(
            label: String,
            executor: u0_2,
            provideSuccess: (() -> Unit)?
        ): Tracer {
            val state = g0_2(0)
            com.bumptech.glide.c_2.E(
                com.google.firebase.remoteconfig.internal.d_2(executor, this, label, provideSuccess, state)
            )
            return Tracer()
        }

        /**
         * Logs through the collector's logError for this view's dataTag and divData, creating the
         * collector on first use.
         */
        fun Div2View.reportError(throwable: Throwable) {
            viewComponent.errorCollectors.getOrCreate(
                dataTag, divData
            ).logError(throwable)
        }

        /**
         * Unlike reportError, this appends straight to the collector's error list and then
         * notifies observers, without going through logError.
         */
        fun Div2View.addError(error: Throwable) {
            val errorCollector: ErrorCollector = viewComponent.errorCollectors.getOrCreate(dataTag, divData)
            // The list is changed first so that observers see the new error when notified.
            errorCollector.errors.add(error)
            errorCollector.notifyObservers()
        }
    }
}
