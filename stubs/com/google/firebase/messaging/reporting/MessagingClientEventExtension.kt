// Stand-in for Firebase Messaging (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.messaging.reporting

class MessagingClientEventExtension {
    fun toByteArray() = ByteArray(0)
}
