package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response

import java.net.URL

import javax.net.ssl.HttpsURLConnection

/**
 * Call that only accepts HTTPS. Failures while opening, configuring, writing or reading come back
 * inside the Response instead of being thrown.
 */
internal class c_2(
    val a: NetworkClient,
    val b: Request,
    val c: d_2
) : Call {

    constructor(
        client: NetworkClient,
        request: Request
    ) : this(client, request, d_2())

    @Suppress("TooGenericExceptionCaught", "TooManyFunctions")
    override fun execute(): Response {
        val urlConnection = try {
            URL(b.url).openConnection()
        } catch (err: Throwable) {
            return Response(err)
        }
        // A URL that does not open an HTTPS connection, such as a plain http one, gets an
        // IllegalArgumentException response and is never connected.
        val connection = urlConnection as? HttpsURLConnection
            ?: return Response(
                IllegalArgumentException(
                    "Connection created for ${b.url} does not represent https connection"
                )
            )

        var isSuccessful = false
        var responseCode = 0
        var responseBody = ByteArray(0)
        var errorResponseBody = ByteArray(0)
        var headers: Map<String, List<String>>? = null
        // Headers, timeouts and the method are set before the POST body is written, because
        // request properties can't change once the output stream is opened. A failure here skips
        // the body.
        val error = runCatching {
            a(connection)
        }.exceptionOrNull() ?: if (b.method == "POST") {
            try {
                connection.doOutput = true
                connection.outputStream?.use {
                    it.write(b.body)
                    it.flush()
                }
                null
            } catch (err: Throwable) {
                err
            }
        } else {
            null
        }
        // After a configuration or write failure, responseCode stays 0 and no response is read.
        val finalError: Throwable? = if (error != null) {
            responseCode = 0
            isSuccessful = false
            error
        } else {
            try {
                responseCode = connection.responseCode
                headers = connection.headerFields
                responseBody = e_2.a(a.maxResponseSize) { connection.inputStream }
                errorResponseBody = e_2.a(a.maxResponseSize) { connection.errorStream }
                // Set only when all four reads above finished without throwing. The status code is
                // not checked here.
                isSuccessful = true
                null
            } catch (err: Throwable) {
                err
            }
        }

        // Runs on every path that got a connection. A failure here is swallowed so it can't
        // replace finalError.
        try {
            connection.disconnect()
        } catch (_: Throwable) { }

        return Response(
            isSuccessful,
            responseCode,
            responseBody,
            errorResponseBody,
            headers,
            finalError
        )
    }

    /**
     * Each client setting is applied only when non-null; otherwise the connection keeps its own
     * default.
     */
    fun a(connection: HttpsURLConnection) {
        b.headers.forEach {
            connection.addRequestProperty(it.key, it.value)
        }
        a.readTimeout?.let { connection.readTimeout = it }
        a.connectTimeout?.let { connection.connectTimeout = it }
        a.useCaches?.let { connection.useCaches = it }
        a.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }
        connection.requestMethod = b.method
        a.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }
}
