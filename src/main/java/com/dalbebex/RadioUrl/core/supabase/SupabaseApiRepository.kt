package com.dalbebex.RadioUrl.core.supabase

import catalog.CatalogStation
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.APIInterface.data.Station
import data.ApiGetCategoriesContinuation
import data.ApiGetCategoryDetailContinuation
import data.ApiGetHomeDataContinuation
import data.ApiGetRecentRadioContinuation
import data.ApiSearchContinuation
import data.ApiUpdateStationViewsContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What the screens ask of the backend, as a NetworkResult. Each method runs in compiled form
 * through its own continuation class; a label with the top bit set is a resume of it.
 */
class SupabaseApiRepository(private val repository: SupabaseRepository = SupabaseRepository()) {

    sealed class NetworkResult<out T> {
        data class Success<T>(val data: T) : NetworkResult<T>()
        data class Error(val message: String) : NetworkResult<Nothing>()
    }

    suspend fun getCategories(): NetworkResult<List<Category>> = suspendCoroutineUninterceptedOrReturn { c ->
        val k = if (c is ApiGetCategoriesContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiGetCategoriesContinuation(this, c as Continuation<Any?>)
        result<List<Category>>(await(k.label.also { k.label = 1 }, k.result) { repository.getCategories_IoAF18A(k) }) { it }
    }

    /** The stations of a category as the list shows them. No caller passes categoryName. */
    suspend fun getCategoryDetail(categoryId: Int, categoryName: String? = null): NetworkResult<List<CatalogStation>> =
        suspendCoroutineUninterceptedOrReturn { c ->
            val k = if (c is ApiGetCategoryDetailContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiGetCategoryDetailContinuation(this, c as Continuation<Any?>)
            val outcome = await(k.label.also { k.label = 1 }, k.result) {
                k.categoryId = categoryId
                repository.getStationsByCategory_gIAlu_s(categoryId, k)
            }
            result<List<Station>>(outcome) { stations ->
                stations.map { CatalogStation(it.name, it.streamUrl, it.image ?: "", it.type) }
            }
        }

    suspend fun getHomeData(): NetworkResult<List<Category>> = suspendCoroutineUninterceptedOrReturn { c ->
        val k = if (c is ApiGetHomeDataContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiGetHomeDataContinuation(this, c as Continuation<Any?>)
        result<List<Category>>(await(k.label.also { k.label = 1 }, k.result) { repository.getCategories_IoAF18A(k) }) { it }
    }

    suspend fun getRecentRadio(): NetworkResult<List<Station>> = suspendCoroutineUninterceptedOrReturn { c ->
        val k = if (c is ApiGetRecentRadioContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiGetRecentRadioContinuation(this, c as Continuation<Any?>)
        result<List<Station>>(await(k.label.also { k.label = 1 }, k.result) { repository.getAllStations_IoAF18A(k) }) { it }
    }

    suspend fun search(query: String?): NetworkResult<List<Station>> = suspendCoroutineUninterceptedOrReturn { c ->
        val k = if (c is ApiSearchContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiSearchContinuation(this, c as Continuation<Any?>)
        result<List<Station>>(await(k.label.also { k.label = 1 }, k.result) { repository.searchStations_gIAlu_s(query, k) }) { it }
    }

    /** Reads the station, then stores its view count plus one. */
    suspend fun updateStationViews(stationId: Int): NetworkResult<Unit> = suspendCoroutineUninterceptedOrReturn { c ->
        val k = if (c is ApiUpdateStationViewsContinuation && c.label < 0) c.apply { label -= Int.MIN_VALUE } else ApiUpdateStationViewsContinuation(this, c as Continuation<Any?>)
        var outcome = await(k.label, k.result) {
            k.stationId = stationId
            k.apiRepository = this
            k.label = 1
            repository.getStationById_gIAlu_s(stationId.toString(), k)
        }
        if (k.label == 1 && outcome !== COROUTINE_SUSPENDED) {
            val station = (outcome as Result<Station?>).getOrElse { return@suspendCoroutineUninterceptedOrReturn NetworkResult.Error(it.message.toString()) }
                ?: return@suspendCoroutineUninterceptedOrReturn NetworkResult.Error("Station ${k.stationId} not found")
            k.label = 2
            outcome = unbox(k.apiRepository.repository.updateStationViews_0E7RQCE(k.stationId.toString(), station.views + 1, k))
        }
        result<Unit>(outcome) { it }
    }

    /** Label 0 makes the call with the continuation; label 1 reads back what it resumed with. */
    private inline fun await(label: Int, result: Any?, call: () -> Any?): Any? =
        unbox(if (label == 0) call() else (result as Result<*>).getOrThrow())

    /** A repository Result as a NetworkResult, or COROUTINE_SUSPENDED passed up. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> result(outcome: Any?, data: (T) -> Any?): Any? = when {
        outcome === COROUTINE_SUSPENDED -> outcome
        else -> (outcome as Result<T>).fold({ NetworkResult.Success(data(it)) }, { NetworkResult.Error(it.message.toString()) })
    }
}
