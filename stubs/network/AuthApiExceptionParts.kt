// Stand-in for the Supabase client's HTTP response as its auth errors read it: a status and the
// request that was sent.
package network

import client.SentRequest

class HttpStatus(@JvmField val value: Int)

class ApiResponse(private val status: HttpStatus, @JvmField val request: SentRequest) {
    fun status() = status
}
