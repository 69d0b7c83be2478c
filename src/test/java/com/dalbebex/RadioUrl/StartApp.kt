/*
 * Launches MainActivity against local servers and reports what it shows: all visible non-blank
 * texts, an open dialog's texts and a PNG of the window. The server addresses reach the app only
 * through system properties, so they are set before the activity starts.
 */
package com.dalbebex.RadioUrl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.SearchServer
import backend.SupabaseServer
import com.dalbebex.RadioUrl.core.supabase.SupabaseClient
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The start (`./run.sh start`): starts the stand-in servers, launches MainActivity, prints the screen's text and writes target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val supabase = "http://127.0.0.1:${SupabaseServer().start()}"
        System.setProperty(SupabaseClient.URL_PROPERTY, supabase)
        // The search server builds its stream addresses on the Supabase server's base, so that
        // server starts first.
        val search = "http://127.0.0.1:${SearchServer(streamHost = supabase).start()}"
        System.setProperty("stationsearch.url", search)
        // Station search and Radio Browser lookups go to the same local server.
        System.setProperty("radiobrowser.url", search)
        bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // Walks the view tree depth-first. A TextView counts only while shown and non-blank; any
        // other leaf adds nothing.
        fun texts(v: View): List<String> = when {
            v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("=== Screen text ===")
        texts(root).forEach(::println)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { d ->
            println("=== Dialog ===")
            texts(d.window!!.decorView).forEach(::println)
        }
        // NATIVE graphics mode makes draw() produce real pixels. At mdpi one dp is one pixel, so
        // the configured 400x800 dp screen sets the bitmap's size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        // PNG ignores the quality value of 100. The relative path resolves against the working
        // directory, and writing fails if target does not exist.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== Screenshot: ${out.absolutePath} ===")
    }
}
