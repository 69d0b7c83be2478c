/*
 * Runs the repositories against one local SupabaseServer that is started before the first test and
 * stopped after the last. The server checks categories with their station counts, station lists,
 * search, the recent list, view counting and a single category lookup. The companion's start
 * points SupabaseClient at the server through a system property before any repository makes a
 * call. Every test shares that server, so a view update stays visible to tests that run after it.
 */
package com.dalbebex.RadioUrl.core.supabase

import backend.SupabaseServer
import bj.ResultBox
import catalog.CatalogStation
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository.NetworkResult.Success
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    companion object {
        private val server = SupabaseServer()

        @BeforeClass @JvmStatic
        fun start() {
            // server.start() gives the port, which is joined to the loopback host. The property
            // has to be set here, before any test builds a client that reads it.
            System.setProperty(SupabaseClient.URL_PROPERTY, "http://127.0.0.1:${server.start()}")
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.stop()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own repository, while all of
     * them reach the same server.
     */
    private val api = SupabaseApiRepository()

    @Test
    fun categoriesCountTheirStations() = runBlocking {
        // The third field is the number of stations in the category, so News still appears with 0.
        val expected = listOf(Category(1, "Rock", 2, null), Category(2, "Jazz", 1, null), Category(3, "News", 0, null))
        assertEquals(Success(expected), api.getCategories())
        // The home data is expected to be the same category list.
        assertEquals(Success(expected), api.getHomeData())
    }

    @Test
    fun stationsOfACategoryAndBySearch() = runBlocking {
        assertEquals(
            Success(listOf(CatalogStation("Smooth Jazz Lounge", System.getProperty(SupabaseClient.URL_PROPERTY) + "/streams/smoothjazz.mp3", "", "MP3 192k"))),
            api.getCategoryDetail(2)
        )
        // "ROCK" matches names in mixed case, so search ignores case and keeps this order.
        assertEquals(listOf("Rock Wave", "Classic Rock 24"), (api.search("ROCK") as Success).data.map { it.name })
        assertEquals(3, (api.getRecentRadio() as Success).data.size)
    }

    @Test
    fun updateStationViewsAddsOne() = runBlocking {
        assertEquals(Success(Unit), api.updateStationViews(1))
        // One call raises the station's views by one, to 6 here, and the test reads the value back
        // through search.
        assertEquals(6, (api.search("Rock Wave") as Success).data.single().views)
    }

    @Test
    fun categoryById() = runBlocking {
        // Calls the method's JVM form directly with this coroutine's continuation. It either
        // returns a value at once or suspends and resumes later.
        val boxed = suspendCoroutineUninterceptedOrReturn { SupabaseRepository().getCategoryById_gIAlu_s(3, it) }
        // A direct return can come wrapped in ResultBox, so the test unwraps it before comparing
        // it with a plain Result.
        assertEquals(Result.success(CategoryDto(3, "News", null)), (boxed as? ResultBox)?.value ?: boxed)
    }
}
