// OkHttp's callback and call under shrunk names: joined to the served types.
package on

typealias k_2 = okhttp3.Callback
typealias j = okhttp3.Call
