// OkHttp's call, callback, response and route under shrunk names: joined to the served classes.
package http

typealias HttpCall = okhttp3.Call
typealias HttpCallback = okhttp3.Callback
typealias HttpResponse = okhttp3.Response
typealias HttpRoute = okhttp3.Route
