/*
 * Reads and updates the backend's Station and Category tables through a REST query client. Each
 * continuation-taking method reuses or creates its own continuation class. step then either starts
 * the body as a coroutine at label 0, or at label 1 reads the Result that the body resumed it
 * with. Bodies call select, which decodes rows into the requested type, or send directly. send
 * builds the query parameters and a select or update request and passes both to RequestExecutor
 * with the current continuation. getAllStations offers the same read to ordinary suspend callers
 * and strips ResultBox through UnboxingContinuation.
 */
package com.dalbebex.RadioUrl.core.supabase

import app.coroutine.SupabaseContinuation
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.APIInterface.data.Station
import data.GetAllStationsContinuation
import data.GetCategoriesContinuation
import data.GetCategoryByIdContinuation
import data.GetStationByIdContinuation
import data.GetStationsByCategoryContinuation
import data.SearchStationsContinuation
import data.UpdateStationViewsContinuation
import bj.ResultBox
import execution.RequestExecutor
import headers.HeaderBuilder
import http.RequestHeaders
import hj.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import queries.QueryBuilders
import requests.SelectRequest
import requests.UpdateRequest
import rest.RequestParams
import results.QueryResult

/**
 * The backend's tables in compiled form: each method takes its caller's continuation, runs through
 * its own continuation class and returns a Result (or COROUTINE_SUSPENDED). A label with the top
 * bit set is a resume of that continuation.
 */
class SupabaseRepository {

    /** Kotlin form of getAllStations_IoAF18A, as the categories query calls it. */
    suspend fun getAllStations(): Result<List<Station>> = suspendCoroutineUninterceptedOrReturn { completion ->
        getAllStations_IoAF18A(UnboxingContinuation(completion))
    }

    fun getAllStations_IoAF18A(completion: Continuation<Any?>): Any? {
        // A negative label means the top bit is set. For example, Int.MIN_VALUE + 1 minus
        // Int.MIN_VALUE gives 1, the resume step. Any other continuation is wrapped in a new
        // GetAllStationsContinuation.
        val continuation = if (completion is GetAllStationsContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else GetAllStationsContinuation(this, completion)
        // No filters, so every row of Station is read.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) { select<List<Station>>("Station") }
    }

    /** Categories with their station counts: the body is SupabaseContinuation case 8, run on IO. */
    fun getCategories_IoAF18A(completion: Continuation<Any?>): Any? {
        val continuation = if (completion is GetCategoriesContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else GetCategoriesContinuation(this, completion)
        // The body runs SupabaseContinuation with the IO dispatcher; its Result becomes this
        // method's Result.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, SupabaseContinuation(this, null) as suspend CoroutineScope.() -> Result<List<Category>>)
        }
    }

    fun getCategoryById_gIAlu_s(id: Int, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is GetCategoryByIdContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else GetCategoryByIdContinuation(this, completion)
        // Zero matching rows give a successful null. Result.map changes only a success, so a
        // failed request stays a failure.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) { select<List<CategoryDto>>("Category", "id" to "eq.$id").map { it.firstOrNull() } }
    }

    fun getStationById_gIAlu_s(id: String?, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is GetStationByIdContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else GetStationByIdContinuation(this, completion)
        // The id goes straight into the filter, so a null id is sent as the text eq.null.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) { select<List<Station>>("Station", "id" to "eq.$id").map { it.firstOrNull() } }
    }

    fun getStationsByCategory_gIAlu_s(categoryId: Int, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is GetStationsByCategoryContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else GetStationsByCategoryContinuation(this, completion)
        // For example, categoryId 3 sends category=eq.3.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) { select<List<Station>>("Station", "category" to "eq.$categoryId") }
    }

    /** Stations whose name contains query, ignoring case. */
    fun searchStations_gIAlu_s(query: String?, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is SearchStationsContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else SearchStationsContinuation(this, completion)
        // For example, query "jazz" sends name=ilike.*jazz*, where * matches any text; a null
        // query sends *null*.
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) { select<List<Station>>("Station", "name" to "ilike.*$query*") }
    }

    fun updateStationViews_0E7RQCE(stationId: String?, views: Int, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is UpdateStationViewsContinuation && completion.label < 0) completion.apply { label -= Int.MIN_VALUE } else UpdateStationViewsContinuation(this, completion)
        return step(continuation, continuation.label.also { continuation.label = 1 }, continuation.result) {
            // The response is discarded and Unit returned. runCatching turns a failed request into
            // a failed Result instead of throwing it.
            runCatching { send("Station", mapOf("views" to views), "id" to "eq.$stationId"); Unit }
        }
    }

    /** Label 0 starts body, which resumes continuation when it ends; label 1 is its resume and reads its Result. */
    private fun step(continuation: ContinuationImpl, label: Int, result: Any?, body: suspend () -> Result<*>): Any? = when (label) {
        // Returns the body's Result directly if it finishes without suspending. Otherwise it
        // returns COROUTINE_SUSPENDED, and the body later resumes continuation with its Result.
        0 -> body.startCoroutineUninterceptedOrReturn(continuation)
        // If the body failed, getOrThrow throws here instead of returning a Result.
        1 -> (result as Result<*>).getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    private suspend inline fun <reified T> select(table: String, vararg filters: Pair<String, String>): Result<T> = runCatching {
        val result = send(table, null, *filters)
        // typeOf keeps the full generic type, such as List<Station>, for the decoder. A decode
        // error is caught by runCatching.
        result.postgrest.serializer.decode(typeOf<T>(), result.data) as T
    }

    /** A select of every column, or with a body an update of the matching rows. */
    private suspend fun send(table: String, body: Any?, vararg filters: Pair<String, String>): QueryResult {
        // A new client is made for every request, so it reads the base URL property each time.
        val query = QueryBuilders.from(SupabaseClient.getClient(), table)
        val params = LinkedHashMap<String, List<String>>()
        // Only reads ask for every column; updates send no select parameter.
        if (body == null) params["select"] = listOf("*")
        // Each filter is one column. If the same column is given twice, the map keeps only the
        // last filter.
        filters.forEach { (column, filter) -> params[column] = listOf(filter) }
        val headers = RequestHeaders(HeaderBuilder())
        // A null body gives a select request; otherwise the body is encoded and sent as an update
        // of the filtered rows.
        val request = if (body == null) SelectRequest(RequestParams.of(params), query.schema as String, headers)
        else UpdateRequest(query.postgrest.serializer.encode(body), RequestParams.of(params), query.schema as String, headers)
        // The call suspends until RequestExecutor resumes it with the response.
        return suspendCoroutineUninterceptedOrReturn { RequestExecutor.execute(query.postgrest, table, request, it) } as QueryResult
    }
}

/** After a suspension a generated continuation hands its value back boxed in a ResultBox. */
internal fun unbox(value: Any?): Any? = if (value is ResultBox) value.value else value

/** Passes on to completion the value that a generated continuation hands back, without its ResultBox. */
@Suppress("UNCHECKED_CAST")
internal class UnboxingContinuation(private val completion: Continuation<*>) : Continuation<Any?> {
    override val context get() = completion.context
    /**
     * Only a success value is unboxed; a failure passes through unchanged.
     */
    override fun resumeWith(result: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(result.map(::unbox))
}
