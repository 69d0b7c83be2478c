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
 * [b] selects the role. [c] is a count, cursor, quality or kind value, and [d] holds the backing
 * store for that role.
 */
class a_2 : ViewCommand, CodecList, SessionTask, JsonWriter, ResourceTranscoder {

    constructor(int: Int) {
        b = 10

        d = LongArray(int)
    }

    constructor(list: ArrayList<Any?>) {
        b = 8

        d = list
    }

    constructor(count: Int, kind: Int, data: Any?) {
        b = kind

        d = data

        c = count
    }

    /**
     * The first argument is ignored. Kind 6 gets a 128-char text buffer that grows as text is
     * written. Kind 7 gets an 8-byte scratch buffer: one leading varint byte plus up to seven more.
     */
    constructor(nodeClassName: Byte, depth: Int) {
        b = depth

        when (depth) {
            6 -> d = CharArray(128)
            7 -> d = ScratchBuffer(8)
            10 -> d = LongArray(32)
            11 -> {
                d = Bitmap.CompressFormat.JPEG

                // JPEG quality 100, used by transcode.
                c = 100
            }
            else -> c = 0
        }
    }

    constructor(enable: Boolean, wakeWordEnabled: Boolean, noiseReductionEnabled: Boolean) {
        b = 2

        // 1 if any of the three flags is set, otherwise 0.
        c = if (enable || wakeWordEnabled || noiseReductionEnabled) 1 else 0
    }

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Any? = null

    /**
     * Appends a value, doubling capacity when the count reaches it. For example, 32 slots grow to
     * 64.
     */
    fun c(value: Long) {
        var i = this.c

        if (i == (this.d as LongArray).size) {
            val data = this.d as LongArray

            this.d = Arrays.copyOf(data, i * 2)
        }

        val data = this.d as LongArray

        i = this.c

        this.c = i + 1

        data[i] = value
    }

    override fun execute(): Any? {
        val hostSessionIdLong = c

        val sessionRepository = (d as SessionManager)

        val storage = sessionRepository.storage

        val sessionIndex = sessionRepository.getSession(hostSessionIdLong)

        val session = sessionIndex.state

        val sessionId: String = session.name

        val offset = sessionIndex.index

        val chunkId: Long = session.version

        // Only sessions in a terminal state (4, 5 or 6) may be deleted.
        if (session.status != 5 &&
            session.status != 6 &&
            session.status != 4
        ) {
            throw SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", hostSessionIdLong), hostSessionIdLong)
        }

        if (storage.getSessionDirectory(sessionId, offset, chunkId).exists()) {
            SessionStorage.deleteDirectory(storage.getSessionDirectory(sessionId, offset, chunkId))
        }

        // Status 4 keeps the session's base directory, while statuses 5 and 6 remove it as well.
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

        val bitmapBytes = resource.let { it.get() as Bitmap }

        val format = d as Bitmap.CompressFormat

        bitmapBytes.compress(format, c, outputStream)

        // The input is recycled only after compress has written its bytes out.
        resource.recycle()

        return BytesResource(outputStream.toByteArray())
    }

    override fun isFeatureSupported(mimeType: String, name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(mimeType)
    }

    override fun writeChar(c: Char) {
        val i = this.c

        h(i, 1)

        val data = this.d as CharArray

        val j = this.c

        this.c = j + 1

        data[j] = c
    }

    /**
     * For example, with capacity 32, count 30 and 10 new values, 40 slots are needed and the array
     * grows to 64. With 100 new values it grows to 130.
     */
    fun f(values: LongArray) {
        val i = c + values.size

        if (i > (d as LongArray).size) {
            val data = d as LongArray

            this.d = Arrays.copyOf(data, (data.size * 2).coerceAtLeast(i))
        }

        val data = d as LongArray

        System.arraycopy(values, 0, data, c, values.size)

        this.c = i
    }

    override fun isFeatureRequired(
        keyId: String,
        key: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return key.isFeatureRequired(keyId)
    }

    /**
     * The codec list is loaded on first use, with [c] passed as the MediaCodecList kind. [d] must
     * still be null at that point.
     */
    override fun getCodecCount(): Int {
        if (d == null) {
            d = MediaCodecList(c).codecInfos
        }

        return (d as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (d == null) {
            d = MediaCodecList(c).codecInfos
        }

        return (d as Array<MediaCodecInfo>)[index]
    }

    /** Grows the char buffer so that [size] more chars fit after [position]. */
    fun h(position: Int, size: Int) {
        val i = size + position

        if ((d as CharArray).size <= i) {
            val data = d as CharArray

            val intCount = position * 2

            this.d = Arrays.copyOf(data, if (i < intCount) intCount else i)
        }
    }

    @Synchronized
    fun i() {
        this.c++
    }

    /**
     * Fast path: copy the whole text, then scan it. The first char needing an escape restarts
     * writing from that char.
     */
    override fun writeQuoted(value: String) {
        val length = value.length + 2

        h(this.c, length)

        val data = this.d as CharArray

        val offset = this.c

        val start = offset + 1

        data[offset] = '\"'

        val textLength = value.length

        value.toCharArray(data, start, 0, textLength)

        val end = textLength + start

        for (position in start until end) {
            val ch = data[position]

            val markers = JsonEscapes.escapeMarkers

            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // A char needs escaping: rewrite the rest of the text from here on, escaping as needed.
                var index = position

                // Maps the buffer position back to the matching index in [value].
                for (j in position - start until value.length) {
                    // Two slots fit a plain char or a backslash pair. Longer escapes reserve their
                    // own length below.
                    h(index, 2)

                    val charAt = value[j]

                    val escapeMarkers = JsonEscapes.escapeMarkers

                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]

                        if (marker.toInt() != 0) {
                            // Marker 1 means a full escape string. Any other nonzero marker is the
                            // char written after the backslash.
                            if (marker.toInt() == 1) {
                                val escape = JsonEscapes.escapeStrings[charAt.code]!!

                                h(index, escape.length)

                                escape.toCharArray(this.d as CharArray, index, 0, escape.length)

                                index += escape.length

                                this.c = index
                            } else {
                                val buffer = this.d as CharArray

                                buffer[index] = '\\'

                                buffer[index + 1] = marker.toInt().toChar()

                                index += 2

                                this.c = index
                            }

                            continue
                        }
                    }

                    (this.d as CharArray)[index] = charAt

                    index += 1
                }

                h(index, 1)

                (this.d as CharArray)[index] = '\"'

                this.c = index + 1

                return
            }
        }

        // There is room here because length + 2 was reserved above.
        data[end] = '\"'

        this.c = end + 1
    }

    override fun write(value: String) {
        val length = value.length

        if (length == 0) {
            return
        }

        h(this.c, length)

        val data = this.d as CharArray

        value.toCharArray(data, this.c, 0, value.length)

        this.c += length
    }

    /**
     * Bounds are checked against the count, not the array's capacity, which can be larger.
     */
    fun l(index: Int): Long {
        return if (index >= 0 && index < this.c) {
            (d as LongArray)[index]
        } else {
            throw IndexOutOfBoundsException("Invalid index $index, size is ${this.c}")
        }
    }

    override fun perform(child: View): Boolean {
        (d as BottomSheetBehavior<*>).setState(c)

        return true
    }

    fun n(): Boolean {
        val i = c

        return i < (d as ArrayList<*>).size
    }

    /** Reads a variable-length integer whose length is given by the leading zero bits of its first byte. */
    fun o(input: PeekableInput): Long {
        val scratch = d as ScratchBuffer

        var value = 0

        input.peekFully(scratch.data, 0, 1, false)

        val firstByte = scratch.data[value].toInt() and 255

        // A zero first byte has no marker bit and returns Long.MIN_VALUE.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        var varIntSize = 0
        var mask = 128
        while ((firstByte and mask) == 0) {
            mask = mask shr 1

            varIntSize += 1
        }
        value = firstByte and (mask.inv())

        input.peekFully(scratch.data, 1, varIntSize, false)

        var i = 0
        while (i < varIntSize) {
            // Index 0 holds the first byte, so the following bytes are read from 1 through
            // varIntSize.
            val byte = scratch.data[++i].toInt() and 255

            value = value shl 8

            value += byte

            c += 1
        }
        c += 1

        return value.toLong()
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun toString(): String {
        return when (b) {
            6 -> {
                // Returns only the [c] chars written so far.
                String((d as CharArray), 0, c)
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun writeLong(value: Long) {
        write(value.toString())
    }
}
