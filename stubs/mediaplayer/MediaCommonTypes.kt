// Stand-ins for media3 common types under the names app.media uses: the player, a media item and audio attributes.
package mediaplayer

typealias Timeline = androidx.media3.common.Player
typealias MediaEntry = androidx.media3.common.MediaItem
typealias AudioAttributesInfo = androidx.media3.common.AudioAttributes
