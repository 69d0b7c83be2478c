// androidx.media's PlaybackStateCompat under the name MediaControllerCompat's merged code reads it by.
package androidx.media3.session

typealias PlaybackStateCompat = android.support.v4.media.session.PlaybackStateCompat
