// Stand-in for Firebase Crashlytics (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.crashlytics.internal.model

class CrashlyticsReport
