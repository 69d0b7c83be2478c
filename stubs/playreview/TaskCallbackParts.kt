// Stand-in for Play review's shrunk review info (its confirmation intent). No job reaches it.
package playreview

class ReviewData(@JvmField val confirmationIntent: android.app.PendingIntent?)
