/*
 * Groups helpers that are reached as static calls: they map field values, font weights and numeric
 * codes to typefaces and names, decode bytes into a subtitle, join strings and numbers in a fixed
 * order, mix hash values, fill maps and close resources. No field is kept between calls, so the
 * helpers can be called in any order.
 */
package app.core2

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Typeface
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri

import io.appmetrica.analytics.impl.io_2

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.o_2

import collect.Playlist
import executors.ExecutorHelper
import parsing.DecodeMode
import parsing.Decoder
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import reflection.PropertyRef
import typography.TypefaceProvider
import util.Logger
import values.StringValue
import variables.FieldMap

abstract class MiscUtils {
    companion object {
        @JvmStatic
        fun getFieldValue(fieldMap: FieldMap, name: String): Any? {
            // Returns null when the map has no entry for name, and also when the field's value is
            // null.
            val field = fieldMap.get(name)
            val value = field?.value()
            // A Uri value is wrapped as a StringValue of its string form, so callers get text
            // rather than a Uri; every other value, including null, passes through unchanged.
            if (value is Uri) {
                return StringValue(value.toString())
            }
            return value
        }

        @JvmStatic
        fun pickTypefaceByWeight(weight: Int, provider: TypefaceProvider): Typeface {
            // Ranges are half-open: 0–349 is light, 350–449 is regular and 450–599 is medium, so
            // 400 gives regular and 450 gives medium. A weight of 600 or more, and any negative
            // weight, falls through to bold.
            if (weight >= 0 && weight < 350) {
                return provider.light
            }
            if (weight >= 350 && weight < 450) {
                return provider.regular
            }
            if (weight >= 450 && weight < 600) {
                return provider.medium
            }
            return provider.bold
        }

        @JvmStatic
        fun parseBytes(decoder: Decoder, bytes: ByteArray, length: Int): CuesWithTimingSubtitle {
            val tspath = Playlist.builder()
            // Collects every decoded item into the builder
            val listener = io_2(tspath, 18)
            // Only the first length bytes, starting at offset 0, are decoded, in the default mode.
            decoder.decode(bytes, 0, length, DecodeMode.DEFAULT, listener)
            // The playlist is built only after decode returns, so it holds only what the listener
            // received by then.
            return CuesWithTimingSubtitle(tspath.build())
        }

        @JvmStatic
        fun isCompletedState(st: Int): Boolean {
            // True for exactly the values 3, 4 and 6; any other value, 5 included, gives false.
            return st == 3 || st == 4 || st == 6
        }

        @JvmStatic
        fun isFinishedState(state: Int): Boolean {
            // Values 1 and 2 give false and 3 and 4 give true; any other value throws
            // NullPointerException instead of returning.
            when (state) {
                1, 2 -> return false
                3 -> return true
                4 -> return true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun combineFloatHash(base: Float, hash: Int, mult: Int): Int {
            // Adds the float's raw bits to hash and multiplies by mult in Int arithmetic, so
            // overflow wraps. For example, 0.0f has bits 0, so base 0.0f, hash 5 and mult 31 give
            // 155; -0.0f has different bits and gives a different result.
            return (base.toBits() + hash) * mult
        }

        @JvmStatic
        fun combineStringHash(hash: Int, mult: Int, str: String): Int {
            // Same mixing as combineFloatHash, with the string's hashCode in place of the float
            // bits.
            return (str.hashCode() + hash) * mult
        }

        @JvmStatic
        fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
            // Counts from the end starting at 1: index 1 returns the last element and index size
            // returns the first. Index 0, or an index above size, throws
            // IndexOutOfBoundsException.
            return list[list.size - index]
        }

        @JvmStatic
        fun concatIntString(int: Int, str: String): String {
            return int.toString() + str
        }

        @JvmStatic
        fun concatIntStrings(int: Int, str1: String, str2: String): String {
            // The number goes between the two strings, so (5, "a", "b") gives "a5b".
            return StringBuilder(str1).append(int).append(str2).toString()
        }

        @JvmStatic
        fun concatStringInt(str: String, int: Int): String {
            return StringBuilder(str).append(int).toString()
        }

        @JvmStatic
        fun concatStringUri(str: String, uri: Uri): String {
            return StringBuilder(str).append(uri).toString()
        }

        @JvmStatic
        fun concatStringLongString(str1: String, str2: String, long: Long): String {
            // The long is placed between the strings, not after them, so ("a", "b", 7) gives
            // "a7b".
            return StringBuilder(str1).append(long).append(str2).toString()
        }

        @JvmStatic
        fun concatFourStrings(
            str1: String,
            str2: String,
            str3: String,
            str4: String,
        ): String {
            return StringBuilder(str1).append(str2).append(str3).append(str4).toString()
        }

        @JvmStatic
        fun buildStringBuilder(value: Int, str1: String, str2: String): StringBuilder {
            return StringBuilder(str1).append(value).append(str2)
        }

        @JvmStatic
        fun buildFiveStringBuilder(
            str1: String,
            str2: String,
            str3: String,
            str4: String,
            str5: String,
        ): StringBuilder {
            return StringBuilder(str1).append(str2).append(str3).append(str4).append(str5)
        }

        @JvmStatic
        fun createProperty(
            type: Class<*>,
            name1: String,
            signature: String,
            reflectionFactory: d0_2,
        ): PropertyRef {
            val kPropertyImpl = o_2(type, name1, signature)
            val kProperty = reflectionFactory.f(kPropertyImpl)
            return kProperty
        }

        @JvmStatic
        fun logNumberedMessage(number: Int, prefix: String, tag: String) {
            // The message is prefix followed by the number, so prefix "id=" and 7 give "id=7",
            // logged under tag.
            Logger.log(tag, StringBuilder(prefix).append(number).toString())
        }

        @JvmStatic
        fun putTwoInts(b: Int, map: HashMap<String, Int>, key1: String, a: Int, key2: String) {
            // key1 receives b and key2 receives a, crossing the parameter order; if both keys are
            // equal, the second put wins and a is left.
            map[key1] = b
            map[key2] = a
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(closeable: AutoCloseable) {
            if (closeable is AutoCloseable) {
                closeable.close()
                return
            }
            if (closeable is ExecutorService) {
                ExecutorHelper.shutdown(closeable)
                return
            }
            if (closeable is TypedArray) {
                closeable.recycle()
                return
            }
            if (closeable is MediaMetadataRetriever) {
                closeable.release()
                return
            }
            if (closeable is MediaDrm) {
                closeable.release()
                return
            }
            if (closeable is DrmManagerClient) {
                closeable.release()
                return
            }
            if (closeable is ContentProviderClient) {
                closeable.release()
                return
            }
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun logConcatenated(message: String, suffix: String, tag: String) {
            Logger.log(tag, StringBuilder(message).append(suffix).toString())
        }

        @JvmStatic
        fun putIntegerAndInt(
            hashMap: HashMap<String, Any?>,
            key1: String,
            a: Int?,
            b: Int,
            key2: String,
        ) {
            // a may be null and is then stored as a null value under key1; as in putTwoInts, equal
            // keys leave b.
            hashMap[key1] = a
            hashMap[key2] = b
        }

        @JvmStatic
        fun getConstraintName(num: Int): String {
            // Codes 1 to 6 map to names; any other code returns the text "null", not a null
            // reference.
            when (num) {
                6 -> return "TEMPORARILY_UNMETERED"
                5 -> return "METERED"
                4 -> return "NOT_ROAMING"
                3 -> return "UNMETERED"
                2 -> return "CONNECTED"
                1 -> return "NOT_REQUIRED"
                else -> return "null"
            }
        }

        @JvmStatic
        fun getStateName(num: Int): String {
            // Same scheme as getConstraintName: unknown codes give the text "null" rather than a
            // null reference.
            when (num) {
                6 -> return "CANCELLED"
                5 -> return "BLOCKED"
                4 -> return "FAILED"
                3 -> return "SUCCEEDED"
                2 -> return "RUNNING"
                1 -> return "ENQUEUED"
                else -> return "null"
            }
        }
    }
}
