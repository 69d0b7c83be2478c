// Volley's error under a shrunk name (joined), and the marker of the retry role Holder takes.
package requests

typealias RequestError = com.android.volley.VolleyError

interface RetryHandler
