/*
 * Bundles many unrelated callbacks and helpers behind one class, keeping a single target that each
 * method casts to the type it needs, plus a kind code recording which constructor built it. Each
 * secondary constructor pairs a target with a kind, such as a RenderScript with 3, a Gson
 * TypeAdapter with 7 or a content provider client with 20. A caller must call only the methods
 * that match the target it passed, because a mismatch fails at the cast with ClassCastException.
 * Only convert and i1 read kind. binaryElement and integerElement write EBML element values into a
 * p3.d_2 extractor's mutable fields, and they depend on the order in which elements arrive.
 */
package app.media2

import ads.AppOpenAdController
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.os.RemoteException
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c0_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CountDownLatch
import lambdas.ProviderLambda
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import provider.ValueProvider
import r1.n0
import retrofit2.Converter

/**
 * The primary constructor takes any target with any kind. The secondary constructors below are the
 * pairings that the methods expect.
 */
class MultiTypeHolder(var target: Any?, val kind:Int):Converter<ResponseBody, Any?>,t0.o_2,n6.s_2,n6.a_2,h6.b_2,n6.d0_2,
		org.chromium.net.c_2,o.x_2,p.y0_2,p.n_2,p0.a_2,q6.i_2,r8.f_2,r9.c_2,r9.b_2,
		AppOpenAdEventListener {

	companion object {
		@JvmStatic
		@Throws(JSONException::class)
		fun parseSetting(obj: org.json.JSONObject, key: String, valueType: Int): wj.i0_2 {
			return when (x.e_2.d(valueType)) {
				0    -> {
					val value = obj.getString("value")
					we.g_2(key, value)
				}
				1    -> {
					val value = obj.getLong("value")
					we.f_2(key, value)
				}
				2    -> {
					val value = obj.getBoolean("value")
					we.b_2(key, value)
				}
				3    -> {
					val value = obj.getDouble("value")
					we.e_2(key, value)
				}
				4    -> {
					val value = obj.getString("value")
					val parsedValue = q5.s_2.C(value)
					we.c_2(key, parsedValue)
				}
				5    -> {
					val value = obj.getString("value")
					// The URL is built only as a syntax check and then discarded. A malformed
					// string throws IllegalArgumentException rather than JSONException, so a
					// caller that catches only JSONException will not catch it.
					try {
						java.net.URL(value)
					} catch (e: java.net.MalformedURLException) {
						throw IllegalArgumentException("Invalid url $value")
					}

					we.h_2(key, value)
				}
				6    -> {
					val value = obj.getJSONArray("value")
					we.a_2(key, value)
				}
				7    -> {
					val value = obj.getJSONObject("value")
					we.d_2(key, value)
				}
				else -> throw c0_2(0)
			}
		}

		@JvmStatic
		fun flipHorizontally(bitmap: Bitmap): Bitmap {
			val matrix = Matrix()
			// preScale(-1, 1) mirrors the image across its vertical axis, so a 100x50 bitmap comes
			// back as a mirrored 100x50 bitmap. density is forced to the default, so the result
			// counts as medium density whatever the source density was.
			matrix.preScale(-1F, 1F)

			return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false).apply { density = DisplayMetrics.DENSITY_DEFAULT }
		}
	}

	constructor(renderScript: RenderScript):this(renderScript, 3)
	/**
	 * count picks the target and also becomes kind. 12 gives the two-slot array that getViewBounds
	 * uses, and 27 gives the one-count latch released by onSuccess or onFailure. 29 leaves no
	 * target, 22 stores what glide c_2.u builds from the main looper, and any other count stores
	 * the n6.a0_2 that i1 reads when kind is 9.
	 */
	constructor(count:Int):this(when (count){
		12->IntArray(2)
		22->com.bumptech.glide.c_2.u(Looper.getMainLooper())
		27->CountDownLatch(1)
		29->null
		else-> n6.a0_2(7)
		},kind=count)
	constructor(target: ValueProvider):this(com.bumptech.glide.c_2.M(ProviderLambda(target, 16)),15)
	constructor(target: Context):this(l6.d_2(target,0),2)
	/**
	 * The Gson instance is not kept. Only the adapter is stored, under kind 7, and convert reads
	 * JSON with it.
	 */
	constructor(gson: Gson, converter: TypeAdapter<*>):this(converter,7)
	/**
	 * acquireUnstableContentProviderClient returns null when no provider matches the authority. In
	 * that case g returns null and close does nothing. A real client is released only through
	 * close.
	 */
	constructor(context: Context, authority: Uri):this(context.contentResolver.acquireUnstableContentProviderClient(authority),20)

	/**
	 * Radius 0 returns the input bitmap itself; any other radius returns a new bitmap. For radius
	 * 50 the ratio is 2, so a 200x100 input is scaled to 100x50 and blurred with radius 25, and
	 * the result keeps that smaller size. A negative radius reaches setRadius unchanged, and
	 * setRadius rejects values outside its range.
	 */
	fun blurBitmap(bitmap: Bitmap, radius: Int): Bitmap {
		val rs = target as RenderScript

		if (radius == 0) return bitmap

		var radius = radius

		val ratio: Float

		// The intrinsic blur supports radii up to 25, so larger radii are reached by downscaling first
		if (radius > 25) {
			ratio = radius / 25.toFloat()
			radius = 25
		} else ratio = 1f

		val blurBitmap =
				if (ratio == 1f) bitmap.copy(bitmap.config, false)
				else Bitmap.createScaledBitmap(bitmap, (bitmap.width / ratio).toInt(), (bitmap.height / ratio).toInt(), false)


		val allocation = Allocation.createFromBitmap(rs, blurBitmap)

		// The blur output goes into a second allocation of the same type and is then copied back
		// over blurBitmap's pixels.
		val tmpAlloc = Allocation.createTyped(rs, allocation.type)

		val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

		blur.setRadius(radius.toFloat())

		blur.setInput(allocation)

		blur.forEach(tmpAlloc)

		tmpAlloc.copyTo(blurBitmap)

		// Destroys the native allocations and the script. The RenderScript context stays with the
		// target.
		allocation.destroy()
		tmpAlloc.destroy()
		blur.destroy()

		return blurBitmap
	}

	/**
	 * With an ExtendedFloatingActionButton target, a and s both report the collapsed padding.
	 * getWidth, getHeight and r all use collapsedSize, so the collapsed shape is a square of that
	 * side.
	 */
	override fun a(): Int {
		return (this.target as ExtendedFloatingActionButton).collapsedPadding
	}

	/**
	 * When the menu is an o.e0_2, c(false) is called on menu.A.k() first. Then the callback in the
	 * p.k_2 target's f field, if one is set, receives the same menu and flag.
	 */
	override fun b(menu: o.m_2?, allClosing: Boolean) {
		if (menu is o.e0_2) {
			menu.A.k().c(false)
		}

		val callback = (target as p.k_2).f
		callback?.b(menu, allClosing)
	}

	@Throws(IOException::class)
	override fun c(): Int {
		// Reads two bytes through l as a big-endian unsigned 16-bit value: bytes 0x12 then 0x34
		// give 0x1234. The left call runs first, so the first byte is the high one. End of stream
		// on either byte throws q6.h_2.
		return (l().toInt() shl 8) or l().toInt()
	}

	/**
	 * The target must be a ContentProviderClient or null. A null target does nothing here.
	 */
	override fun close() {
		(target as ContentProviderClient?)?.release()

	}

	override fun convert(value: ResponseBody): Any? {
		// With kind 4 the target is another Retrofit converter, and its result, possibly null, is
		// wrapped in an Optional. Otherwise a Gson TypeAdapter reads the body's character stream
		// with legacy-strict parsing. Any value left after the first one throws JsonIOException,
		// and the body is closed in finally whether or not reading succeeds.
		return if (kind==4)Optional.ofNullable((this.target as Converter<ResponseBody, *>).convert(value))else value.charStream().let { reader ->
			val jsonReader = JsonReader(reader).apply { strictness = Strictness.LEGACY_STRICT }
			val result: Any?
			try {
				result = (target as TypeAdapter<*>).read(jsonReader)
				if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
					throw JsonIOException("JSON document was not fully consumed.")
				}
			} finally {
				value.close()
			}
			result
		}
	}

	@Throws(FileNotFoundException::class)
	override fun d(): FileChannel {
		// Each call opens a new stream on the File target, and the caller owns the channel.
		// Closing the channel also closes the stream.
		return FileInputStream(target as File).channel
	}

	override fun e(value: Int) {
	}

	override fun f(uri: Uri): com.bumptech.glide.load.data.e_2 {
		return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
	}

	/**
	 * The selection is fixed to "query = ?", so selectionArgs should hold the single value for
	 * that placeholder. A null client returns null. A RemoteException is logged as a warning and
	 * also returns null. Other exceptions propagate.
	 */
	override fun g(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
		val client = target as ContentProviderClient?
		if (client==null)return null
		return try {
			client.query(uri,projection,"query = ?",selectionArgs,null,null)
		} catch (e: RemoteException) {
			Log.w("FontsProvider", "Unable to query the content provider", e)
			null
		}
	}

	override fun getHeight(): Int {
		return (this.target as ExtendedFloatingActionButton).collapsedSize
	}

	override fun getWidth(): Int {
		return (this.target as ExtendedFloatingActionButton).collapsedSize
	}

	/**
	 * Copies all of data into file through a 64 KiB buffer borrowed from the k6.f_2 pool, and the
	 * buffer is returned to the pool in finally. The method returns true only when every read and
	 * write and the first close succeed. Any IOException returns false and is logged at debug
	 * level when that level is enabled. The file is not deleted on failure, and data must be
	 * non-null.
	 */
	override fun h(data: Any?, file: File?, options: h6.h_2?): Boolean {
		val currentBytes = data as InputStream?
		val byteArrayPool = target as k6.f_2

		val buffer:ByteArray = byteArrayPool.d(65536, ByteArray::class.java) as ByteArray
		var success = false
		var os: OutputStream? = null
		try {
			os = java.io.FileOutputStream(file)
			while (true) {
				val size = currentBytes!!.read(buffer)
				if (size == -1) {
					break
				}
				os.write(buffer, 0, size)
			}
			// Closing here lets an error from close count as a failure. The second close in
			// finally then acts on a stream that is already closed.
			os.close()
			success = true
		} catch (e: IOException) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
			}
		} finally {
			if (os != null) {
				try {
					os.close()
				} catch (e: IOException) {
					// Do nothing.
				}

			}
			byteArrayPool.h(buffer)
		}
		return success
	}

	@Throws(IOException::class)
	override fun i(length: Int, buffer: ByteArray): Int {
		var total = 0
		var read = 0
		while (total < length) {
			read = (target as InputStream).read(buffer, total, length - total)
			if (read == -1) {
				break
			}
			total += read
		}
		if (total == 0 && read == -1) {
			throw q6.h_2()
		}
		return total
	}

	/**
	 * Chooses the loader by kind. 9 wraps the n6.a0_2 target with code 1, and 8 passes an
	 * AssetManager target together with this instance. Every other kind builds n6.e0_2 around this
	 * instance.
	 */
	override fun i1(factory: n6.x_2?): n6.r_2 {
		return when (kind) {
			8->n6.b_2(0,(target as AssetManager),this)
			9->n6.c_2((target as n6.a0_2),1)
			else-> n6.e0_2(this)
		}
	}

	override fun k(index: Int, fraction: Float) {
	}

	@Throws(IOException::class)
	override fun l(): Short {
		val read = (target as InputStream).read()
		if (read == -1) {
			throw q6.h_2()
		}
		return read.toShort()
	}

	/**
	 * The next index comes from the view passed in, but the page change goes to the pager in the
	 * y5.i_2 target's e field. For current item 2 it requests item 3 with smooth scrolling.
	 */
	override fun m(view: View): Boolean {
		val pager = view as ViewPager2
		val provider = target as y5.i_2
		val item = pager.currentItem + 1
		val viewPager = provider.e as ViewPager2
		// The pager moves forward one page only when user input is enabled, but the call always reports true.
		if (viewPager.isUserInputEnabled) {
			viewPager.setCurrentItem(item, true)
		}
		return true
	}

	/**
	 * Returns false for the presenter's own menu d. For any other menu it stores B.b in the
	 * presenter's z field and lets the callback decide, or returns false when there is no
	 * callback. A menu that is not an o.e0_2 throws ClassCastException.
	 */
	override fun n(menu: o.m_2?): Boolean {
		val presenter = target as p.k_2
		if (menu === presenter.d) {
			return false
		}
		presenter.z = (menu as o.e0_2).B.b
		val callback = presenter.f
		if (callback != null) {
			return callback.n(menu)
		}
		return false
	}

	/**
	 * Ignores target and builds the fetcher from the manager passed in.
	 */
	override fun o(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
		return com.bumptech.glide.load.data.k_2(manager, path, 0)
	}

	/**
	 * Each ad event tags zo.b_2.a with a string and then calls zo.a_2. The dismissal and failure
	 * handlers also need an AppOpenAdController target.
	 */
	override fun onAdClicked() {
		zo.b_2.a.h("AppAdOpen")

		zo.a_2.b()
	}

	/**
	 * Detaches this listener and clears the controller's ad reference. No new ad is requested
	 * here, unlike in onAdShown and onAdFailedToShow.
	 */
	override fun onAdDismissed() {
		(this.target as AppOpenAdController).run {
			appOpenAd?.setAdEventListener(null)
			appOpenAd = null
		}

		zo.b_2.a.run {
			h("AppOpenAd")
			zo.a_2.b()

			h("AppAdOpen")
			zo.a_2.b()
		}
	}

	/**
	 * Does the same cleanup as dismissal, then asks the controller to load a new ad before the
	 * failure is reported through zo.a_2.c.
	 */
	override fun onAdFailedToShow(adError: AdError) {
		val controller = this.target as AppOpenAdController
		controller.run {
			appOpenAd?.setAdEventListener(null)
			appOpenAd = null
		}

		zo.b_2.a.run {
			h("AppOpenAd")
			zo.a_2.b()

			controller.loadAd()

			h("AppAdOpen")
			adError.description

			zo.a_2.c()

		}
	}

	override fun onAdImpression(impressionData: ImpressionData?) {
		zo.b_2.a.h("AppAdOpen")

		Objects.toString(impressionData)
		zo.a_2.b()
	}

	/**
	 * Requests the next ad as soon as this one appears.
	 */
	override fun onAdShown() {
		(target as AppOpenAdController).loadAd()

		zo.b_2.a.h("AppAdOpen")
		zo.a_2.b()
	}

	/**
	 * Both outcomes count the latch down, so a thread waiting on the one-count latch wakes on the
	 * first result, whichever it is. Neither the result nor the exception is kept.
	 */
	override fun onFailure(exception: Exception) {
		(target as CountDownLatch).countDown()
	}

	override fun onSuccess(result: Any?) {
		(target as CountDownLatch).countDown()
	}

	override fun p(value: Int) {
	}

	/**
	 * The position is written into the target array, which is reused on every call. Width and
	 * height come from the laid-out size, so a view that has not been laid out yet reports 0 by 0.
	 * A null view gives all zeros.
	 */
	fun getViewBounds(view: View?): JSONObject {
		val xy = target as IntArray

		if (view == null) return pa.b_2.a(0, 0, 0, 0)

		val width = view.width
		val height = view.height

		view.getLocationOnScreen(xy)

		return pa.b_2.a(xy[0], xy[1], width, height)
	}

	override fun r(): ViewGroup.LayoutParams {
		return (this.target as ExtendedFloatingActionButton).let {
			ViewGroup.LayoutParams(it.collapsedSize, it.collapsedSize)
		}
	}

	override fun s(): Int {
		return (this.target as ExtendedFloatingActionButton).collapsedPadding
	}

	@Throws(IOException::class)
	override fun skip(count: Long): Long {
		val stream = target as InputStream
		if (count < 0L) {
			return 0L
		}
		var remaining = count
		while (remaining > 0L) {
			var skipped = stream.skip(remaining)
			if (skipped <= 0L) {
				if (stream.read() == -1) {
					break
				}
				skipped = 1L
			}
			remaining -= skipped
		}
		return count - remaining
	}

	@Throws(n0::class)
	fun binaryElement(id: Int, contentSize: Int, input: androidx.media3.extractor.ExtractorInput) {
		val extractor = target as p3.d_2
		val varintReader = extractor.b
		val tracks = extractor.c
		val seekEntryIdBytes = extractor.k
		val scratch = extractor.i
		if (id == 161 || id == 163) {
			if (extractor.J == 0) {
				// Reads the track number as a varint of at most 8 bytes. The value in the reader's
				// c field goes to Q, and the frame sizes below subtract it from contentSize.
				extractor.P = varintReader.b(input, false, true, 8).toInt()
				extractor.Q = varintReader.c
				extractor.L = -9223372036854775807L
				extractor.J = 1
				scratch.D(0)
			}
			val track = tracks.get(extractor.P) as p3.c_2?
			if (track == null) {
				input.skipFully(contentSize - extractor.Q)
				extractor.J = 0
				return
			}
			Objects.requireNonNull(track.Z)
			if (extractor.J == 1) {
				// j(input, n) ensures that scratch holds n bytes. Bytes 0 and 1 are the timecode,
				// and byte 2 holds the lacing bits and bit 0x80.
				extractor.j(input, 3)
				// Bits 1 and 2 of byte 2 select the lacing: 0x02 gives 1, 0x04 gives 2 and 0x06
				// gives 3.
				val lacing = (scratch.a[2].toInt() and 6) shr 1
				if (lacing == 0) {
					extractor.N = 1
					// O is reallocated only when it is too small, to at least double its length,
					// so one array serves many blocks.
					var sizes = extractor.O
					if (sizes == null) {
						sizes = IntArray(1)
					} else if (sizes.size < 1) {
						sizes = IntArray(Math.max(sizes.size * 2, 1))
					}
					extractor.O = sizes
					// A single frame takes everything after the track varint and 3 header bytes:
					// contentSize 100 with Q 1 gives 96.
					sizes[0] = contentSize - extractor.Q - 3
				} else {
					extractor.j(input, 4)
					// Byte 3 stores the frame count minus one, so 0xff means 256 frames.
					val frameCount = (scratch.a[3].toInt() and 0xff) + 1
					extractor.N = frameCount
					var sizes = extractor.O
					if (sizes == null) {
						sizes = IntArray(frameCount)
					} else if (sizes.size < frameCount) {
						sizes = IntArray(Math.max(sizes.size * 2, frameCount))
					}
					extractor.O = sizes
					if (lacing != 2) {
						if (lacing == 1) {
							// Xiph lacing: each size is a run of bytes ending with a byte below 255
							var frame = 0
							var totalSize = 0
							var headerSize = 4
							var lastFrame = 0
							while (true) {
								lastFrame = extractor.N - 1
								if (frame >= lastFrame) {
									break
								}
								// Each coded size adds bytes until one is below 255, so 255, 255,
								// 10 gives 520.
								extractor.O[frame] = 0
								while (true) {
									val next = headerSize + 1
									extractor.j(input, next)
									val value = scratch.a[headerSize].toInt() and 0xff
									extractor.O[frame] += value
									val frameSize = extractor.O[frame]
									if (value != 255) {
										totalSize += frameSize
										frame++
										headerSize = next
										break
									}
									headerSize = next
								}
							}
							// The last frame is not coded. With contentSize 1000, Q 1, 7 header
							// bytes and coded sizes totalling 600, it gets 392.
							extractor.O[lastFrame] = contentSize - extractor.Q - headerSize - totalSize
						} else {
							if (lacing != 3) {
								throw n0.a(null, "Unexpected lacing value: $lacing")
							}
							// EBML lacing: sizes after the first are signed varint differences
							var frame = 0
							var totalSize = 0
							var headerSize = 4
							var lastFrame = 0
							while (true) {
								lastFrame = extractor.N - 1
								if (frame >= lastFrame) {
									break
								}
								extractor.O[frame] = 0
								var next = headerSize + 1
								extractor.j(input, next)
								// A zero byte has no marker bit, so the varint length cannot be
								// found.
								if (scratch.a[headerSize].toInt() == 0) {
									throw n0.a(null, "No valid varint length mask found")
								}
								var maskIndex = 0
								var end = next
								var readValue = 0L
								while (true) {
									if (maskIndex >= 8) {
										readValue = 0L
										end = next
										break
									}
									// The highest set bit gives the length. A first byte of 0x40
									// has maskIndex 1, so one more byte follows, and the marker
									// bit is cleared before that byte is appended.
									val mask = 1 shl (7 - maskIndex)
									if ((scratch.a[headerSize].toInt() and mask) == 0) {
										maskIndex++
										continue
									}
									end = next + maskIndex
									extractor.j(input, end)
									readValue = (scratch.a[headerSize].toInt() and 0xff and mask.inv()).toLong()
									while (next < end) {
										readValue = (readValue shl 8) or (scratch.a[next].toInt() and 0xff).toLong()
										next++
									}
									if (frame > 0) {
										// After the first frame the value is a biased signed
										// difference. For a one-byte varint the bias is 2^6 - 1 =
										// 63, so a raw 60 means -3.
										readValue -= (1L shl (maskIndex * 7 + 6)) - 1L
									}
									break
								}
								if (readValue < -2147483648L || readValue > 2147483647L) {
									throw n0.a(null, "EBML lacing sample size out of range.")
								}
								var frameSize = readValue.toInt()
								val frameSizes = extractor.O
								if (frame != 0) {
									// Adds the difference to the previous frame's size, so sizes
									// 500 then -3 give 500 and 497.
									frameSize += frameSizes[frame - 1]
								}
								frameSizes[frame] = frameSize
								totalSize += frameSize
								frame++
								headerSize = end
							}
							extractor.O[lastFrame] = contentSize - extractor.Q - headerSize - totalSize
						}
					} else {
						// Fixed-size lacing
						val frameSize = contentSize - extractor.Q - 4
						// Each frame gets an equal share: contentSize 101 with Q 1 and 4 frames
						// leaves 96, so each frame gets 24. Integer division drops any remainder.
						val count = extractor.N
						Arrays.fill(sizes, 0, count, frameSize / count)
					}
				}
				val data = scratch.a
				// The high byte keeps its sign through toInt, so bytes 0xFF 0xFE give -2. That
				// value is passed through l and added to the cluster time E.
				val timecodeHigh = data[0].toInt() shl 8
				val timecode = (data[1].toInt() and 0xff) or timecodeHigh
				val clusterTimecode = extractor.E
				extractor.K = extractor.l(timecode.toLong()) + clusterTimecode
				// R is 1 when track.e is 2, or for id 163 when bit 0x80 of byte 2 is set;
				// otherwise it is 0. It goes to h with every sample of the block.
				extractor.R = if (track.e != 2 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) 0 else 1
				extractor.J = 2
				extractor.M = 0
			}
			if (id == 163) {
				while (true) {
					val frame = extractor.M
					if (frame >= extractor.N) {
						break
					}
					val sampleSize = extractor.m(input, track, extractor.O[frame], false)
					val blockTime = extractor.K
					// Samples are spaced M * f / 1000 after K, so with f 20000 the frame at M 2
					// lands 40 after K.
					extractor.h(track, extractor.M * track.f / 1000 + blockTime, extractor.R, sampleSize, 0)
					extractor.M++
				}
				extractor.J = 0
				return
			}
			while (true) {
				val frame = extractor.M
				if (frame >= extractor.N) {
					return
				}
				val sizes = extractor.O
				sizes[frame] = extractor.m(input, track, sizes[frame], true)
				extractor.M++
			}
		}
		when (id) {
			165   -> {
				// The content counts only during a block (J 2). With block-add id 4 on a V_VP9
				// track the content is kept in p; otherwise it is skipped.
				if (extractor.J == 2) {
					val track = tracks.get(extractor.P) as p3.c_2?
					val blockAddId = extractor.S
					val blockAdditionalData = extractor.p
					if (blockAddId == 4 && "V_VP9" == track!!.c) {
						blockAdditionalData.D(contentSize)
						input.readFully(blockAdditionalData.a, 0, contentSize)
						return
					}
					input.skipFully(contentSize)
					return
				}
			}
			16877 -> {
				// Only the two codec ids listed below keep this data, and any other codec skips
				// it.
				extractor.g(id)
				val track = extractor.x
				val codecId = track.h
				if (codecId != 1685485123 && codecId != 1685480259) {
					input.skipFully(contentSize)
					return
				}
				track.P = ByteArray(contentSize)
				input.readFully(track.P, 0, contentSize)
			}
			16981 -> {
				extractor.g(id)
				extractor.x.j = ByteArray(contentSize)
				input.readFully(extractor.x.j, 0, contentSize)
			}
			18402 -> {
				val bytes = ByteArray(contentSize)
				input.readFully(bytes, 0, contentSize)
				extractor.g(id)
				// The content becomes the key of CryptoData with mode 1 and zero encrypted and
				// clear block counts.
				extractor.x.k = androidx.media3.extractor.TrackOutput.CryptoData(1, bytes, 0, 0)
			}
			21419 -> {
				// Zeroes the 4-byte scratch and right-aligns the id in it, so 2 bytes of content
				// fill bytes 2 and 3 and are read back from position 0 through w. Content longer
				// than 4 bytes makes the offset negative.
				Arrays.fill(seekEntryIdBytes.a, 0.toByte())
				input.readFully(seekEntryIdBytes.a, 4 - contentSize, contentSize)
				seekEntryIdBytes.G(0)
				extractor.z = seekEntryIdBytes.w().toInt()
			}
			25506 -> {
				extractor.g(id)
				extractor.x.l = ByteArray(contentSize)
				input.readFully(extractor.x.l, 0, contentSize)
			}
			30322 -> {
				extractor.g(id)
				extractor.x.x = ByteArray(contentSize)
				input.readFully(extractor.x.x, 0, contentSize)
			}
			else  -> throw n0.a(null, "Unexpected id: $id")
		}
	}

	/**
	 * Looks up the class name through the ClassLoader target. It returns null when either the
	 * class lookup or the a.a_2.P step gives null.
	 */
	fun findKotlinClass(classId: el.b_2, jvmMetadataVersion: dl.f_2): rn.c_2? {
		val relativeName = hm.q_2.g0('.', '$', classId.b.a.a)
		val packageName = classId.a
		val className = if (!packageName.a.c()) "$packageName.$relativeName" else relativeName
		val klass = yo.b_2.S(target as ClassLoader, className)
		if (klass != null) {
			val reflectClass = a.a_2.P(klass)
			if (reflectClass != null) {
				return rn.c_2(reflectClass, 19)
			}
		}
		return null
	}

	@Throws(n0::class)
	fun integerElement(id: Int, value: Long) {
		val extractor = target as p3.d_2
		when (id) {
			20529   -> if (value != 0L) {
				throw n0.a(null, "ContentEncodingOrder $value not supported")
			}
			20530   -> if (value != 1L) {
				throw n0.a(null, "ContentEncodingScope $value not supported")
			}
			131     -> {
				extractor.g(id)
				extractor.x.e = value.toInt()
			}
			136     -> {
				extractor.g(id)
				extractor.x.X = value == 1L
			}
			155     -> extractor.L = extractor.l(value)
			159     -> {
				extractor.g(id)
				extractor.x.Q = value.toInt()
			}
			176     -> {
				extractor.g(id)
				extractor.x.n = value.toInt()
			}
			179     -> {
				extractor.d(id)
				extractor.F.c(extractor.l(value))
			}
			186     -> {
				extractor.g(id)
				extractor.x.o = value.toInt()
			}
			215     -> {
				extractor.g(id)
				extractor.x.d = value.toInt()
			}
			231     -> extractor.E = extractor.l(value)
			238     -> extractor.S = value.toInt()
			// Only the first value is recorded, because H blocks later ones.
			241     -> if (!extractor.H) {
				extractor.d(id)
				extractor.G.c(value)
				extractor.H = true
			}
			251     -> extractor.T = true
			16871   -> {
				extractor.g(id)
				extractor.x.h = value.toInt()
			}
			16980   -> if (value != 3L) {
				throw n0.a(null, "ContentCompAlgo $value not supported")
			}
			17029   -> if (value < 1L || value > 2L) {
				throw n0.a(null, "DocTypeReadVersion $value not supported")
			}
			17143   -> if (value != 1L) {
				throw n0.a(null, "EBMLReadVersion $value not supported")
			}
			18401   -> if (value != 5L) {
				throw n0.a(null, "ContentEncAlgo $value not supported")
			}
			18408   -> if (value != 1L) {
				throw n0.a(null, "AESSettingsCipherMode $value not supported")
			}
			// Stores the value offset by the extractor's s.
			21420   -> extractor.A = value + extractor.s
			21432   -> {
				val mode = value.toInt()
				extractor.g(id)
				// Unlisted modes such as 2 leave y unchanged.
				when (mode) {
					0  -> extractor.x.y = 0
					1  -> extractor.x.y = 2
					3  -> extractor.x.y = 1
					15 -> extractor.x.y = 3
				}
			}
			21680   -> {
				extractor.g(id)
				extractor.x.q = value.toInt()
			}
			21682   -> {
				extractor.g(id)
				extractor.x.s = value.toInt()
			}
			21690   -> {
				extractor.g(id)
				extractor.x.r = value.toInt()
			}
			21930   -> {
				extractor.g(id)
				extractor.x.W = value == 1L
			}
			21938   -> {
				extractor.g(id)
				val track = extractor.x
				track.z = true
				track.p = value.toInt()
			}
			21998   -> {
				extractor.g(id)
				extractor.x.g = value.toInt()
			}
			22186   -> {
				extractor.g(id)
				extractor.x.T = value
			}
			22203   -> {
				extractor.g(id)
				extractor.x.U = value
			}
			25188   -> {
				extractor.g(id)
				extractor.x.R = value.toInt()
			}
			30114   -> extractor.U = value
			30321   -> {
				extractor.g(id)
				when (value.toInt()) {
					0 -> extractor.x.t = 0
					1 -> extractor.x.t = 1
					2 -> extractor.x.t = 2
					3 -> extractor.x.t = 3
				}
			}
			2352003 -> {
				extractor.g(id)
				extractor.x.f = value.toInt()
			}
			2807729 -> extractor.t = value
			21945   -> {
				extractor.g(id)
				when (value.toInt()) {
					// The mapping swaps the codes: 1 gives 2, 2 gives 1, and other values leave C
					// as it is.
					1 -> extractor.x.C = 2
					2 -> extractor.x.C = 1
				}
			}
			21946   -> {
				extractor.g(id)
				val transfer = r1.h_2.g(value.toInt())
				// -1 marks an unmapped code, which leaves B unchanged.
				if (transfer != -1) {
					extractor.x.B = transfer
				}
			}
			21947   -> {
				extractor.g(id)
				// z is set even when the space code is unmapped.
				extractor.x.z = true
				val space = r1.h_2.f(value.toInt())
				if (space != -1) {
					extractor.x.A = space
				}
			}
			21948   -> {
				extractor.g(id)
				extractor.x.D = value.toInt()
			}
			21949   -> {
				extractor.g(id)
				extractor.x.E = value.toInt()
			}
		}
	}
}
