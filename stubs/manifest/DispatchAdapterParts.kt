// Stand-ins for media3 SmoothStreaming's manifest and its XML parser (not served here). No job reaches them: the parser reads nothing.
package manifest

class Manifest

class ManifestParser(baseUri: String) {
    fun parse(parser: org.xmlpull.v1.XmlPullParser): Any? = null
}
