// media3's audio manager lookup under a shrunk name: the system AudioManager.
package audio

object AudioServices {
    @JvmStatic fun getAudioManager(context: android.content.Context): android.media.AudioManager =
        context.getSystemService(android.media.AudioManager::class.java)
}
