package com.dalbebex.RadioUrl.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dalbebex.RadioUrl.R

/** The player controls of the home screen: the station disc that rotates, the play icon, loading. */
class PlayerLayout(root: View) {
    /** The disc that rotates while the station plays. */
    val stationImage: ImageView = root.findViewById(R.id.player_station_image)
    val stationName: TextView = root.findViewById(R.id.player_station_name)
    private val playIcon: ImageView = root.findViewById(R.id.player_play_icon)
    private val loading: ProgressBar = root.findViewById(R.id.player_loading)

    /** Shows the playing state: loading is over. */
    fun attach(context: Context) = setLoading(false)

    fun setPlayIconVisible(visible: Boolean) {
        playIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLoading(loading: Boolean) {
        this.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
