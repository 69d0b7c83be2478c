// OkHttp's callback, call and response under shrunk names: joined to the served types.
package on

typealias k_2 = okhttp3.Callback
typealias j = okhttp3.Call
typealias l0_2 = okhttp3.Response
