/*
 * Exception for auth API failures that carries an HTTP status code; one constructor builds its
 * message from an error, optional help text and the response's request.
 */
package auth

import client.ResponseRequests
import network.ApiResponse

open class AuthApiException(error: String, statusCode: Int, message: String) :
    Exception(message) {

    constructor(errorCode: String, message: String, statusCode: Int) : this(errorCode, statusCode, message) {
        "Auth API error: $errorCode"
        AuthErrorCode.entries.firstOrNull { it.value == errorCode }
    }

    /**
     * A non-null helpTail x adds " (x)" after the error, null adds nothing, and then come the
     * request URL, headers and method.
     */
    constructor(
        error: String,
        response: ApiResponse,
        helpTail: String?
    ) : this(
        error = error,
        statusCode = response.status().value,
        message = """
        $error${helpTail?.let { " (".plus(it).plus(')') }.orEmpty()}
        URL: ${ResponseRequests.requestOf(response).getUrl()}
        Headers: ${ResponseRequests.requestOf(response).headers().entries()}
        Http Method: ${ResponseRequests.requestOf(response).getMethod().value}
    """.trimIndent()
    )

    val statusCode: Int

    init {
        this.statusCode = statusCode
    }
}
