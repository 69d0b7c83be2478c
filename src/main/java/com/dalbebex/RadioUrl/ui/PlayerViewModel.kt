/*
 * Holds the player screen's state as private mutable LiveData exposed read-only, so observers see
 * changes but only the two setters make them.
 */
package com.dalbebex.RadioUrl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the player screen shows: whether it plays, and which station. */
class PlayerViewModel : ViewModel() {
    private val playing = MutableLiveData(false)
    private val stationUuid = MutableLiveData<String?>()
    val isPlaying: LiveData<Boolean> get() = playing
    val currentStationUuid: LiveData<String?> get() = stationUuid

    /**
     * LiveData.setValue throws off the main thread, so both setters must run on it.
     */
    fun setPlaying(isPlaying: Boolean) { playing.value = isPlaying }
    fun setStationUuid(uuid: String) { stationUuid.value = uuid }
}
