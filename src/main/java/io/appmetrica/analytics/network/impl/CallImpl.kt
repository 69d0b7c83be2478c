/*
 * Performs one blocking HTTPS request described by a Request, using NetworkClient settings, and
 * returns the outcome as a Response instead of throwing. execute opens the connection, applies
 * headers and client settings through setUpBaseConnection, writes the body for POST, then reads
 * status, headers and both bodies capped at the client's maximum size. Any failure after the
 * connection is created becomes the Response's error, and disconnect runs on every path past the
 * HTTPS check.
 */
package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response

import java.net.URL

import javax.net.ssl.HttpsURLConnection

internal class CallImpl(
    val client: NetworkClient,
    val request: Request,
    val urlProvider: UrlProvider
) : Call {

    constructor(
        client: NetworkClient,
        request: Request
    ) : this(client, request, UrlProvider())

    @Suppress("TooGenericExceptionCaught", "TooManyFunctions")
    override fun execute(): Response {
        val urlConnection = try {
            URL(request.url).openConnection()
        } catch (err: Throwable) {
            return Response(err)
        }
        // A URL with a scheme other than https yields a connection that fails this cast and is
        // reported as an error without connecting.
        val connection = urlConnection as? HttpsURLConnection
            ?: return Response(
                IllegalArgumentException(
                    "Connection created for ${request.url} does not represent https connection"
                )
            )

        var isSuccessful = false
        var responseCode = 0
        var responseBody = ByteArray(0)
        var errorResponseBody = ByteArray(0)
        var headers: Map<String, List<String>>? = null
        // The first failure wins: a setup exception skips the POST write, and a write failure
        // skips reading, so finalError holds one cause.
        val error = runCatching {
            setUpBaseConnection(connection)
        }.exceptionOrNull() ?: if (request.method == "POST") {
            try {
                connection.doOutput = true
                connection.outputStream?.use {
                    it.write(request.body)
                    it.flush()
                }
                null
            } catch (err: Throwable) {
                err
            }
        } else {
            null
        }
        // On error, code 0 with empty bodies and null headers marks that no response was read.
        val finalError: Throwable? = if (error != null) {
            responseCode = 0
            isSuccessful = false
            error
        } else {
            try {
                responseCode = connection.responseCode
                headers = connection.headerFields
                // Both the body and the error body are read, each limited to maxResponseSize;
                // isSuccessful turns true only when status, headers and both reads finish without
                // throwing, so the HTTP status itself lives in responseCode.
                responseBody = Utils.readSafely(client.maxResponseSize) { connection.inputStream }
                errorResponseBody = Utils.readSafely(client.maxResponseSize) { connection.errorStream }
                isSuccessful = true
                null
            } catch (err: Throwable) {
                err
            }
        }

        // Disconnect failures are swallowed so they never replace the result already gathered.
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
     * Must run before the body is written or the status is read, because HttpURLConnection rejects
     * property changes once connected. Null client settings leave the connection defaults in
     * place, and an unknown method makes setting requestMethod throw ProtocolException, which
     * execute records as the error.
     */
    fun setUpBaseConnection(connection: HttpsURLConnection) {
        request.headers.forEach {
            connection.addRequestProperty(it.key, it.value)
        }
        client.readTimeout?.let { connection.readTimeout = it }
        client.connectTimeout?.let { connection.connectTimeout = it }
        client.useCaches?.let { connection.useCaches = it }
        client.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }
        connection.requestMethod = request.method
        client.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }
}
