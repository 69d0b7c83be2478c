// Stand-in for the Radio-Browser server lookup library: Lib picks a server address and RadioBrowser
// names the API host at it. The server is the system property radiobrowser.url (default
// http://127.0.0.1:54322, the search stand-in stubs/backend/SearchServer), never a public host.
package radio.search

import java.net.URI

class Lib {
    private val server = URI(System.getProperty("radiobrowser.url", "http://127.0.0.1:54322"))

    /** The address of a Radio-Browser server, with its port. */
    val randomIp: String get() = server.host + ":" + server.port

    companion object {
        val instance: Lib? = Lib()
    }
}

class RadioBrowser {
    /** The API base URL at the server's address. */
    fun getRadioBrowser(ip: String): String = "http://$ip"

    companion object {
        val instance: RadioBrowser? = RadioBrowser()
    }
}
