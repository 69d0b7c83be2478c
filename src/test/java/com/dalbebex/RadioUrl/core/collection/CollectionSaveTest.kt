/*
 * Checks that adding a station to an empty collection saves it, and that the stored modification
 * date matches the one the loaded collection carries.
 */
package com.dalbebex.RadioUrl.core.collection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.net.AppPrefs
import com.dalbebex.RadioUrl.await
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import helpers.CollectionHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionSaveTest {
    @Test
    fun addingAStationSavesTheCollectionWithItsModificationDate() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        CollectionHelper.addStation(context, Collection(), Station(name = "Night Radio"))
        // The save is asynchronous, so await polls until the date key appears.
        await { AppPrefs.sharedPreferences.contains("COLLECTION_MODIFICATION_DATE") }
        val saved = AppPrefs.loadCollection(context)
        assertEquals(listOf("Night Radio"), saved.stations.map { it.name })
        // Both sides are cut to whole seconds, so for example 12,345 ms and 12,999 ms both become
        // 12.
        assertEquals(AppPrefs.sharedPreferences.getLong("COLLECTION_MODIFICATION_DATE", 0) / 1000, saved.modificationDate.time / 1000)
    }
}
