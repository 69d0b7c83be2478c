// Stand-in for the Supabase auth client's error codes: the codes that the auth errors name.
package auth

enum class AuthErrorCode(val value: String) {
    WeakPassword("weak_password"),
}
