/*
 * Holds one int kind, one int count and one untyped data slot, and gives them different meanings
 * depending on the role chosen at construction. The roles are a growable list of longs (kind 10),
 * a growing char buffer for JSON text (kind 6), a varint reader with a scratch buffer (kind 7), a
 * bitmap compressor with format and quality (kind 11), a list cursor (kind 8), a lazily loaded
 * codec list, a session deletion task and a bottom-sheet state command. No method checks kind
 * before casting data, so a caller must call only the methods that match the data it stored, or
 * the cast throws ClassCastException.
 */
package com.unity3d.scar.adapter.common

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import codecs.CodecList

import engine.Resource

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Arrays

import sessions.SessionException
import sessions.SessionManager
import sessions.SessionStorage
import sessions.SessionTask

import json.JsonEscapes
import json.JsonWriter

import accessibility.ViewCommand

import buffers.ScratchBuffer

import extractor.PeekableInput

import transcode.ResourceTranscoder

import options.Options

import bytes.BytesResource

/**
 * [kind] selects the role. [count] is a count, cursor, quality or kind value, and [data] holds the
 * backing store for that role.
 */
class CountedBuffer : ViewCommand, CodecList, SessionTask, JsonWriter, ResourceTranscoder {

    /**
     * Kind 10 is a list of longs. count is its length and starts at 0. add and addAll grow the
     * array.
     */
    constructor(capacity: Int) {
        kind = 10

        data = LongArray(capacity)
    }

    /**
     * Kind 8 is a cursor over the list. count is the position that hasNext compares with the list
     * size.
     */
    constructor(list: ArrayList<Any?>) {
        kind = 8

        data = list
    }

    /**
     * General form: count is used as the session id in execute, the codec-list kind in the codec
     * methods, or the sheet state in perform.
     */
    constructor(count: Int, kind: Int, data: Any?) {
        this.kind = kind

        this.data = data

        this.count = count
    }

    /**
     * The first argument is ignored. Kind 6 gets a 128-char text buffer that grows as text is
     * written. Kind 7 gets an 8-byte scratch buffer: one leading varint byte plus up to seven more.
     */
    constructor(unused: Byte, kind: Int) {
        this.kind = kind

        when (kind) {
            6 -> data = CharArray(128)
            7 -> data = ScratchBuffer(8)
            10 -> data = LongArray(32)
            11 -> {
                data = Bitmap.CompressFormat.JPEG

                // 100 is the quality that transcode passes to Bitmap.compress together with the
                // JPEG format.
                count = 100
            }
            else -> count = 0
        }
    }

    constructor(enable: Boolean, wakeWordEnabled: Boolean, noiseReductionEnabled: Boolean) {
        kind = 2

        // count becomes 1 if any of the three flags is set and 0 if none is.
        count = if (enable || wakeWordEnabled || noiseReductionEnabled) 1 else 0
    }

    @JvmField
    var kind: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var data: Any? = null

    fun add(value: Long) {
        var i = this.count

        // A full array doubles in size, for example 32 slots with count 32 become 64.
        if (i == (this.data as LongArray).size) {
            val data = this.data as LongArray

            this.data = Arrays.copyOf(data, i * 2)
        }

        val data = this.data as LongArray

        i = this.count

        this.count = i + 1

        data[i] = value
    }

    override fun execute(): Any? {
        val hostSessionId = count

        val sessionRepository = (data as SessionManager)

        val storage = sessionRepository.storage

        // The session is looked up by the id held in count.
        val sessionIndex = sessionRepository.getSession(hostSessionId)

        val session = sessionIndex.state

        val sessionId: String = session.name

        val offset = sessionIndex.index

        val chunkId: Long = session.version

        // Only sessions in a terminal state (4, 5 or 6) may be deleted.
        if (session.status != 5 &&
            session.status != 6 &&
            session.status != 4
        ) {
            throw SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", hostSessionId), hostSessionId)
        }

        // The versioned directory for name, index and version is removed first. This step runs for
        // every terminal status.
        if (storage.getSessionDirectory(sessionId, offset, chunkId).exists()) {
            SessionStorage.deleteDirectory(storage.getSessionDirectory(sessionId, offset, chunkId))
        }

        // Only statuses 5 and 6 also remove the session's directory under the base directory.
        // Status 4 keeps it.
        if (session.status == 5 || session.status == 6) {
            if (File(storage.getBaseDirectory(), sessionId).exists()) {
                SessionStorage.deleteDirectory(File(storage.getBaseDirectory(), sessionId))
            }
        }

        return null
    }

    override fun transcode(
        resource: Resource,
        options: Options
    ): Resource {
        val outputStream = ByteArrayOutputStream()

        val bitmap = resource.get() as Bitmap

        val format = data as Bitmap.CompressFormat

        bitmap.compress(format, count, outputStream)

        // The input resource is recycled once its bytes are compressed, so a caller must not use
        // it after transcode returns.
        resource.recycle()

        return BytesResource(outputStream.toByteArray())
    }

    override fun isFeatureSupported(mimeType: String, name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(mimeType)
    }

    override fun writeChar(c: Char) {
        // Grows the buffer if needed before writing one char at the current count.
        ensureCapacity(this.count, 1)

        val data = this.data as CharArray

        val j = this.count

        this.count = j + 1

        data[j] = c
    }

    fun addAll(values: LongArray) {
        val i = count + values.size

        if (i > (data as LongArray).size) {
            val data = this.data as LongArray

            // The new size is the larger of double the old size and the size needed. For example,
            // size 32, count 30 and 10 new values give i = 40 and a new size of max(64, 40) = 64.
            this.data = Arrays.copyOf(data, (data.size * 2).coerceAtLeast(i))
        }

        val data = this.data as LongArray

        System.arraycopy(values, 0, data, count, values.size)

        this.count = i
    }

    override fun isFeatureRequired(
        keyId: String,
        key: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return key.isFeatureRequired(keyId)
    }

    /**
     * The codec list is loaded on first use, with [count] passed as the MediaCodecList kind. [data]
     * must still be null at that point.
     */
    override fun getCodecCount(): Int {
        if (data == null) {
            data = MediaCodecList(count).codecInfos
        }

        // The codec methods assume data is either null or this codec array. Any other value makes
        // the cast fail.
        return (data as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (data == null) {
            data = MediaCodecList(count).codecInfos
        }

        return (data as Array<MediaCodecInfo>)[index]
    }

    /** Grows the char buffer so that [size] more chars fit after [position]. */
    fun ensureCapacity(position: Int, size: Int) {
        // For example, length 128, position 120 and size 10 give i = 130. Since 128 <= 130, the
        // buffer becomes max(240, 130) = 240. A buffer that would fit exactly also grows, because
        // the test is <=.
        val i = size + position

        if ((data as CharArray).size <= i) {
            val data = this.data as CharArray

            val intCount = position * 2

            this.data = Arrays.copyOf(data, if (i < intCount) intCount else i)
        }
    }

    @Synchronized
    fun increment() {
        // Only this method holds the instance lock. No other method in this class takes it.
        this.count++
    }

    override fun writeQuoted(value: String) {
        // Room is reserved for the text plus its opening and closing quotes, which is enough for
        // the fast path where nothing needs escaping.
        val length = value.length + 2

        ensureCapacity(this.count, length)

        val data = this.data as CharArray

        val offset = this.count

        val start = offset + 1

        data[offset] = '\"'

        val textLength = value.length

        value.toCharArray(data, start, 0, textLength)

        val end = textLength + start

        // The fast path copies the whole text first and then scans the copy for any char whose
        // escape marker is nonzero.
        for (position in start until end) {
            val ch = data[position]

            val markers = JsonEscapes.escapeMarkers

            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // A char needs escaping: rewrite the rest of the text from here on, escaping as needed.
                var index = position

                // j starts at the index in value of the first char that needs escaping, and index
                // at the matching buffer slot, so clean chars already copied stay in place.
                for (j in position - start until value.length) {
                    ensureCapacity(index, 2)

                    val charAt = value[j]

                    val escapeMarkers = JsonEscapes.escapeMarkers

                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]

                        if (marker.toInt() != 0) {
                            // Marker 1 takes a full replacement string from the escape table. Any
                            // other nonzero marker writes a backslash followed by the marker
                            // itself as a char.
                            if (marker.toInt() == 1) {
                                val escape = JsonEscapes.escapeStrings[charAt.code]!!

                                ensureCapacity(index, escape.length)

                                escape.toCharArray(this.data as CharArray, index, 0, escape.length)

                                index += escape.length

                                this.count = index
                            } else {
                                val buffer = this.data as CharArray

                                buffer[index] = '\\'

                                buffer[index + 1] = marker.toInt().toChar()

                                index += 2

                                this.count = index
                            }

                            continue
                        }
                    }

                    (this.data as CharArray)[index] = charAt

                    index += 1
                }

                // After the escaped text, the closing quote goes at index and count moves past it.
                ensureCapacity(index, 1)

                (this.data as CharArray)[index] = '\"'

                this.count = index + 1

                return
            }
        }

        // The reserve made at the start guarantees that end, which equals count + 1 + length, is
        // inside the buffer.
        data[end] = '\"'

        this.count = end + 1
    }

    override fun write(value: String) {
        val length = value.length

        // Empty text returns before ensureCapacity, so the buffer does not change.
        if (length == 0) {
            return
        }

        ensureCapacity(this.count, length)

        val data = this.data as CharArray

        value.toCharArray(data, this.count, 0, value.length)

        this.count += length
    }

    fun get(index: Int): Long {
        // The bounds check uses count and not the array length, so the spare slots past count
        // can't be read.
        return if (index >= 0 && index < this.count) {
            (data as LongArray)[index]
        } else {
            throw IndexOutOfBoundsException("Invalid index $index, size is ${this.count}")
        }
    }

    override fun perform(child: View): Boolean {
        (data as BottomSheetBehavior<*>).setState(count)

        return true
    }

    fun hasNext(): Boolean {
        return count < (data as ArrayList<*>).size
    }

    /** Reads a variable-length integer whose length is given by the leading zero bits of its first byte. */
    fun readVarint(input: PeekableInput): Long {
        val scratch = data as ScratchBuffer

        var value = 0

        input.peekFully(scratch.data, 0, 1, false)

        // A zero first byte has no length marker bit. The method then returns Long.MIN_VALUE and
        // leaves count unchanged.
        val firstByte = scratch.data[value].toInt() and 255

        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        var varIntSize = 0
        var mask = 128
        // The number of zero bits before the first set bit is the number of extra bytes. For
        // example, 0x40 shifts the mask from 128 to 64, giving varIntSize 1.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1

            varIntSize += 1
        }
        // The marker bit is cleared, and the rest of the first byte becomes the high bits of the
        // value. For 0x41 that leaves 1.
        value = firstByte and (mask.inv())

        // The extra bytes are peeked into scratch slots 1 and up, after the first byte in slot 0.
        input.peekFully(scratch.data, 1, varIntSize, false)

        var i = 0
        while (i < varIntSize) {
            val byte = scratch.data[++i].toInt() and 255

            value = value shl 8

            value += byte

            // count grows by one per extra byte and then by one for the first byte, so it moves
            // forward by the total length of the varint.
            count += 1
        }
        count += 1

        return value.toLong()
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun toString(): String {
        return when (kind) {
            6 -> {
                // Returns only the [count] chars written so far.
                String((data as CharArray), 0, count)
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun writeLong(value: Long) {
        // A long is written as its decimal text, with no quotes.
        write(value.toString())
    }
}
