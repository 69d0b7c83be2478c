package radio.search

import com.dalbebex.RadioUrl.core.Station
import java.net.URL

/** Reads the stations of a playlist file (.m3u or .pls) at a URL. */
object StationUrlParser {
    fun getStations(url: String): Collection<Station> {
        val lines = URL(url).readText().lines().map { it.trim() }.filter { it.isNotEmpty() }
        return if (lines.firstOrNull().equals("[playlist]", ignoreCase = true)) parsePls(lines, url) else parseM3u(lines, url)
    }

    /** #EXTINF:-1,Name followed by the stream's address; a stream without a name is named by its address. */
    private fun parseM3u(lines: List<String>, source: String): List<Station> {
        var name = ""
        return lines.mapNotNull { line ->
            when {
                line.startsWith("#EXTINF", ignoreCase = true) -> { name = line.substringAfter(",", ""); null }
                line.startsWith("#") -> null
                else -> station(name.ifEmpty { line }, line, source).also { name = "" }
            }
        }
    }

    /** FileN=address and TitleN=name entries. */
    private fun parsePls(lines: List<String>, source: String): List<Station> {
        val entries = lines.filter { "=" in it }.associate { it.substringBefore("=").lowercase() to it.substringAfter("=") }
        return entries.keys.filter { it.startsWith("file") }.sortedBy { it.removePrefix("file").toIntOrNull() ?: 0 }.map { key ->
            val file = entries.getValue(key)
            station(entries["title" + key.removePrefix("file")] ?: file, file, source)
        }
    }

    private fun station(name: String, stream: String, source: String) =
        Station(name = name, streamUris = arrayListOf(stream), remoteStationLocation = source, codec = "")
}
