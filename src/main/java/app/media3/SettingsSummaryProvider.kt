/*
 * Gathers many callback, loader and iterator roles into one class with fixed behaviour: most
 * callbacks do nothing, the time accessors throw, and the iterator never reports an element. The
 * constructor's variant decides only which preference type provideSummary reads. build hands out a
 * DelegatingLoader over the registry's ImageUrl-to-InputStream loader. The companion object adds
 * two static HTTP helpers, one that drops a response body and one that tells end-to-end headers
 * apart from hop-by-hop ones.
 */
package app.media3

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.media3.common.C
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.dalbebex.RadioUrl.R

import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

import on.PlayerViewModel

import loaders.DelegatingLoader
import loaders.ImageUrl
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import menu.MenuCallback
import menu.MenuModel
import seeking.StreamSeeker
import decoding.DecodeListener
import events.Listener
import scroll.ScrollHapticsListener
import chunks.TimedIterator
import modules.ModuleSource
import bitmaps.BitmapCache
import reflect.ClassReference

class SettingsSummaryProvider(@JvmField val variant: Int) :
    LoaderFactory, MenuCallback, StreamSeeker, DecodeListener, Listener, ScrollHapticsListener, TimedIterator {

    /**
     * next always returns false, so there is never a current element and this always throws.
     */
    override fun startTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun onCloseMenu(
        menu: MenuModel?,
        closing: Boolean
    ) {
    }

    override fun endTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * The stream is reported as unseekable with an unknown duration (C.TIME_UNSET).
     */
    override fun createSeekMap(): SeekMap {
        return SeekMap.Unseekable(C.TIME_UNSET)
    }

    override fun read(input: ExtractorInput?): Long {
        return -1L
    }

    override fun teardown() {
    }

    override fun onBitmap(
        bitmap: Bitmap?,
        pool: BitmapCache?
    ) {
    }

    fun registerClass(
        kClass: ClassReference,
        typeArgumentsSerializers: List<*>
    ) {
    }

    /**
     * Each call asks the registry again, so a new DelegatingLoader is built every time.
     */
    override fun build(
        registry: LoaderRegistry
    ): Loader {
        return DelegatingLoader(registry.create(ImageUrl::class.java, InputStream::class.java), 1)
    }

    /** Summary of an EditTextPreference (variant 6) or a ListPreference, or the "not set" text when empty. */
    fun provideSummary(preference: Preference): CharSequence? {
        // Variant 6 expects an EditTextPreference and every other variant a ListPreference;
        // passing the other type throws ClassCastException. TextUtils.isEmpty treats null and
        // empty alike, so for example a ListPreference with no selected entry shows
        // R.string.not_set.
        when (variant) {
            6 -> {
                val editTextPreference = preference as EditTextPreference
                return if (TextUtils.isEmpty(editTextPreference.text)) {
                    editTextPreference.context.getString(R.string.not_set)
                } else {
                    editTextPreference.text
                }
            }
            else -> {
                val listPreference = preference as ListPreference
                return if (TextUtils.isEmpty(listPreference.entry)) {
                    listPreference.context.getString(R.string.not_set)
                } else {
                    listPreference.entry
                }
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        return false
    }

    override fun next(): Boolean {
        return false
    }

    override fun onScrollLimit(
        x: Int,
        y: Int,
        direction: Int,
        reachedEnd: Boolean
    ) {
    }

    override fun onScrollProgress(
        x: Int,
        y: Int,
        dx: Int,
        dy: Int
    ) {
    }

    override fun startSeek(timeUs: Long) {
    }

    /**
     * This constructor always sets variant 1, so provideSummary will read a ListPreference.
     */
    constructor(source: ModuleSource?) : this(1) {
        val label = ModuleSource.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    companion object {
        @JvmField
        var defaultInstance: SettingsSummaryProvider? = null

        @JvmField
        var alternateInstance: SettingsSummaryProvider? = null

        @JvmStatic
        fun stripBody(response: PlayerViewModel?): PlayerViewModel? {
            // A null response or one without a body is returned as is; otherwise a rebuilt
            // response whose body is null is returned.
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun isEndToEndHeader(s: String?): Boolean {
            // Case-insensitive match against eight hop-by-hop header names: "keep-alive" gives
            // false, "Content-Type" gives true. A null name matches none of them, so it gives
            // true.
            return !"Connection".equals(s,true)
                        && !"Keep-Alive".equals(s,true)
                        && !"Proxy-Authenticate".equals(s,true)
                        && !"Proxy-Authorization".equals(s,true)
                        && !"TE".equals(s,true)
                        && !"Trailers".equals(s,true)
                        && !"Transfer-Encoding".equals(s,true)
                        && !"Upgrade".equals(s,true)
        }
    }
}
