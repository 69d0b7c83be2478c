/*
 * Auth error with code weak_password that also lists the rejection reasons.
 */
package auth

class WeakPasswordException(description: String, statusCode: Int, val reasons: List<String>) :
    AuthApiException("weak_password", description, statusCode)
