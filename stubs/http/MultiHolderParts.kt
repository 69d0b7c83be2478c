// OkHttp's client, its builder and the request builder under shrunk names (joined), and a stand-in client config.
package http

typealias HttpClient = okhttp3.OkHttpClient
typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
typealias RequestBuilder = okhttp3.Request.Builder

class ClientConfig
