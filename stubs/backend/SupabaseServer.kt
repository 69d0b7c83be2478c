// Stand-in for the Supabase backend: a small PostgREST-like HTTP server on 127.0.0.1 serving the
// tables of a JSON data file (supabase.json beside this file). GET /rest/v1/<table> answers the
// rows that match every "column=eq.value" / "column=ilike.*text*" filter, with the columns of
// select; PATCH updates the matching rows with the JSON body. An unknown table is a 404.
// /streams/<name> serves a station stream.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class SupabaseServer(dataFile: File = File("stubs/backend/supabase.json")) {
    private val tables: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private var server: HttpServer? = null

    /** Starts listening on port (0 picks a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/rest/v1/") { exchange -> exchange.use { answer(it) } }
        server.createContext("/streams/") { exchange -> exchange.use { stream(it) } }
        server.start()
        this.server = server
        return server.address.port
    }

    fun stop() = server?.stop(0)

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val table = exchange.requestURI.path.removePrefix("/rest/v1/")
        val rows = tables.getAsJsonArray(table)
            ?: return reply(exchange, 404, """{"message":"relation \"public.$table\" does not exist"}""")
        val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val matching = rows.map { it.asJsonObject }.filter { row ->
            params.filterKeys { it != "select" }.all { (column, filter) -> matches(row.get(column)?.asString, filter) }
        }
        when (exchange.requestMethod) {
            "GET" -> {
                val columns = params["select"]?.takeIf { it != "*" }?.split(",")
                val result = JsonArray()
                matching.forEach { row ->
                    result.add(if (columns == null) row else JsonObject().also { out -> columns.forEach { out.add(it, row.get(it)) } })
                }
                reply(exchange, 200, result.toString().replace(DATA_HOST, "http://127.0.0.1:${server!!.address.port}"))
            }
            "PATCH" -> {
                val changes = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
                matching.forEach { row -> changes.entrySet().forEach { (key, value) -> row.add(key, value) } }
                reply(exchange, 204, null)
            }
            else -> reply(exchange, 405, """{"message":"method not allowed"}""")
        }
    }

    /** A station stream: a few frames of silent MP3 (audio/mpeg on HEAD and GET). */
    private fun stream(exchange: HttpExchange) {
        exchange.responseHeaders.add("Content-Type", "audio/mpeg")
        if (exchange.requestMethod == "HEAD") return exchange.sendResponseHeaders(200, -1)
        val frame = ByteArray(417).also { byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x64).copyInto(it) }
        val audio = ByteArray(frame.size * 20).also { for (i in 0 until 20) frame.copyInto(it, i * frame.size) }
        exchange.sendResponseHeaders(200, audio.size.toLong())
        exchange.responseBody.write(audio)
    }

    private fun matches(value: String?, filter: String): Boolean = when {
        filter.startsWith("eq.") -> value == filter.removePrefix("eq.")
        filter.startsWith("ilike.") -> value != null &&
            value.contains(filter.removePrefix("ilike.").trim('*'), ignoreCase = true)
        else -> false
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String?) {
        val bytes = body?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (body == null) -1 else bytes.size.toLong())
        if (body != null) exchange.responseBody.write(bytes)
    }

    companion object {
        /** The host the data file's stream URLs name; answers name the server's own address instead. */
        const val DATA_HOST = "http://127.0.0.1:54321"

        /** Serves on port 54321 (or the first argument) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = SupabaseServer().start(args.firstOrNull()?.toInt() ?: 54321)
            println("Supabase stand-in on http://127.0.0.1:$port")
        }
    }
}
