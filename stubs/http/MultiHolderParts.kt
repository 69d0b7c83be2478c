// OkHttp's client under a shrunk name (joined; the merged code calls its Builder constructor through it), and a
// stand-in client config.
package http

typealias HttpClient = okhttp3.OkHttpClient

class ClientConfig
