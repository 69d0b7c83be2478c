/*
 * Converts the repository's Result-returning calls into NetworkResult values for the screens. Each
 * suspend method reuses its caller's continuation when that is a resume of its own class (negative
 * label, top bit then cleared), and otherwise makes a new one. At label 0, await runs the
 * repository call; at label 1 it reads the Result the method resumed with. result maps that Result
 * to Success or Error and passes COROUTINE_SUSPENDED up so the method is entered again later.
 * updateStationViews chains two repository calls through labels 1 and 2.
 */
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

    /**
     * Error keeps only the exception's message text; a null message becomes the string "null"
     * through toString.
     */
    sealed class NetworkResult<out T> {
        data class Success<T>(val data: T) : NetworkResult<T>()
        data class Error(val message: String) : NetworkResult<Nothing>()
    }

    /**
     * label.also passes the old label to await and stores 1 first. On the first entry await sees 0
     * and makes the call; on a resume it sees 1 and reads the result.
     */
    suspend fun getCategories(): NetworkResult<List<Category>> = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = if (completion is ApiGetCategoriesContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiGetCategoriesContinuation(this, completion as Continuation<Any?>)
        result<List<Category>>(await(continuation.label.also { continuation.label = 1 }, continuation.result) { repository.getCategories_IoAF18A(continuation) }) { it }
    }

    /** The stations of a category as the list shows them. No caller passes categoryName. */
    suspend fun getCategoryDetail(categoryId: Int, categoryName: String? = null): NetworkResult<List<CatalogStation>> =
        suspendCoroutineUninterceptedOrReturn { completion ->
            val continuation = if (completion is ApiGetCategoryDetailContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiGetCategoryDetailContinuation(this, completion as Continuation<Any?>)
            // categoryId is saved on the continuation only on the first entry, before the
            // repository call.
            val outcome = await(continuation.label.also { continuation.label = 1 }, continuation.result) {
                continuation.categoryId = categoryId
                repository.getStationsByCategory_gIAlu_s(categoryId, continuation)
            }
            // Repository stations become CatalogStation rows, and a null image becomes "". For
            // example, a station with image null is shown with image "".
            result<List<Station>>(outcome) { stations ->
                stations.map { CatalogStation(it.name, it.streamUrl, it.image ?: "", it.type) }
            }
        }

    /**
     * Makes the same categories call as getCategories, only through its own continuation class.
     */
    suspend fun getHomeData(): NetworkResult<List<Category>> = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = if (completion is ApiGetHomeDataContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiGetHomeDataContinuation(this, completion as Continuation<Any?>)
        result<List<Category>>(await(continuation.label.also { continuation.label = 1 }, continuation.result) { repository.getCategories_IoAF18A(continuation) }) { it }
    }

    suspend fun getRecentRadio(): NetworkResult<List<Station>> = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = if (completion is ApiGetRecentRadioContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiGetRecentRadioContinuation(this, completion as Continuation<Any?>)
        result<List<Station>>(await(continuation.label.also { continuation.label = 1 }, continuation.result) { repository.getAllStations_IoAF18A(continuation) }) { it }
    }

    suspend fun search(query: String?): NetworkResult<List<Station>> = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = if (completion is ApiSearchContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiSearchContinuation(this, completion as Continuation<Any?>)
        result<List<Station>>(await(continuation.label.also { continuation.label = 1 }, continuation.result) { repository.searchStations_gIAlu_s(query, continuation) }) { it }
    }

    /** Reads the station, then stores its view count plus one. */
    suspend fun updateStationViews(stationId: Int): NetworkResult<Unit> = suspendCoroutineUninterceptedOrReturn { completion ->
        val continuation = if (completion is ApiUpdateStationViewsContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else ApiUpdateStationViewsContinuation(this, completion as Continuation<Any?>)
        // Unlike the other methods, the label is not set here. The call block sets it to 1 only
        // when the read actually starts, so a resume at label 2 skips the read.
        var outcome = await(continuation.label, continuation.result) {
            continuation.stationId = stationId
            continuation.apiRepository = this
            continuation.label = 1
            repository.getStationById_gIAlu_s(stationId.toString(), continuation)
        }
        // Goes on to the write only when the read has finished: either it returned at once on the
        // first entry, or this is its resume at label 1.
        if (continuation.label == 1 && outcome !== COROUTINE_SUSPENDED) {
            // A failed read returns its message. A missing row returns, for example, "Station 7
            // not found" for stationId 7.
            val station = (outcome as Result<Station?>).getOrElse { return@suspendCoroutineUninterceptedOrReturn NetworkResult.Error(it.message.toString()) }
                ?: return@suspendCoroutineUninterceptedOrReturn NetworkResult.Error("Station ${continuation.stationId} not found")
            // Label 2 is set before the write so that its resume skips the read and falls through
            // to result.
            continuation.label = 2
            // Stores the read count plus one, for example views 41 written as 42.
            outcome = unbox(continuation.apiRepository.repository.updateStationViews_0E7RQCE(continuation.stationId.toString(), station.views + 1, continuation))
        }
        result<Unit>(outcome) { it }
    }

    /** Label 0 makes the call with the continuation; label 1 reads back what it resumed with. */
    private inline fun await(label: Int, result: Any?, call: () -> Any?): Any? =
        unbox(if (label == 0) call() else (result as Result<*>).getOrThrow())

    /** A repository Result as a NetworkResult, or COROUTINE_SUSPENDED passed up. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> result(outcome: Any?, data: (T) -> Any?): Any? = when {
        // Passing COROUTINE_SUSPENDED on unchanged makes suspendCoroutineUninterceptedOrReturn
        // suspend until the continuation resumes.
        outcome === COROUTINE_SUSPENDED -> outcome
        else -> (outcome as Result<T>).fold({ NetworkResult.Success(data(it)) }, { NetworkResult.Error(it.message.toString()) })
    }
}
