/*
 * Serializes the collection to JSON with Gson, writes it to the file named by
 * AppPrefs.collectionFile, and publishes it to AppPrefs.collection.
 */
package app.net

import android.content.Context
import com.dalbebex.RadioUrl.core.Collection
import com.google.gson.Gson
import kotlin.concurrent.thread

/** Writes the collection where AppPrefs.loadCollection reads it. */
object StationRepository {
    fun save(context: Context, collection: Collection, async: Boolean) {
        val file = AppPrefs.collectionFile(context)
        val json = Gson().toJson(collection)
        // The JSON is built on the caller's thread either way; with async only the write moves, so
        // observers can get the value before the file is written.
        if (async) thread { file.writeText(json) } else file.writeText(json)
        AppPrefs.collection.postValue(collection)
    }
}
