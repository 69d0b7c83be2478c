// Stand-in for Firebase Installations (not served here). No job reaches it: plain body.
package com.google.firebase.installations

class FirebaseInstallations {
    companion object {
        @JvmStatic fun d(installations: FirebaseInstallations) {}
    }
}
