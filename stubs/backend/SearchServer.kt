// Stand-in for the station-search API and the Radio-Browser API: a small HTTP server on 127.0.0.1
// answering the stations of search.json (beside this file, in Radio-Browser's fields) whose name
// holds the search text, at /admin_panel/api/api.php?search=<text> and /json/stations/byname/<text>;
// /playlists/<file> serves the playlist files of playlists/ (.m3u, .pls) for the import. Stream
// addresses on the Supabase stand-in's data host name streamHost instead.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class SearchServer(private val dir: File = File("stubs/backend"), private val streamHost: String = SupabaseServer.DATA_HOST) {
    private val stations = JsonParser.parseString(File(dir, "search.json").readText()).asJsonArray
    private var server: HttpServer? = null

    /** Starts listening on port (0 picks a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/admin_panel/api/api.php") { exchange ->
            val params = exchange.requestURI.rawQuery.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
            exchange.use { search(it, URLDecoder.decode(params["search"].orEmpty(), "UTF-8")) }
        }
        server.createContext("/json/stations/byname/") { exchange ->
            exchange.use { search(it, exchange.requestURI.path.removePrefix("/json/stations/byname/")) }
        }
        server.createContext("/playlists/") { exchange -> exchange.use { playlist(it) } }
        server.start()
        this.server = server
        return server.address.port
    }

    fun stop() = server?.stop(0)

    private fun search(exchange: HttpExchange, text: String) {
        val found = JsonArray()
        stations.filter { it.asJsonObject.get("name").asString.contains(text.trim(), ignoreCase = true) }.forEach(found::add)
        reply(exchange, 200, "application/json", found.toString().replace(SupabaseServer.DATA_HOST, streamHost).toByteArray())
    }

    private fun playlist(exchange: HttpExchange) {
        val file = File(File(dir, "playlists"), exchange.requestURI.path.substringAfterLast('/'))
        if (!file.isFile) return reply(exchange, 404, "text/plain", "not found".toByteArray())
        reply(exchange, 200, if (file.extension == "pls") "audio/x-scpls" else "audio/x-mpegurl",
            file.readText().replace(SupabaseServer.DATA_HOST, streamHost).toByteArray())
    }

    private fun reply(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** Serves on port 54322 (or the first argument) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = SearchServer().start(args.firstOrNull()?.toInt() ?: 54322)
            println("Station-search and Radio-Browser stand-in on http://127.0.0.1:$port")
        }
    }
}
