// Stand-in for Firebase platform info (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.platforminfo

class LibraryVersionComponent {
    interface VersionExtractor {
        fun extract(obj: Any?): String
    }
}
