package com.dalbebex.RadioUrl.ui

import androidx.fragment.app.Fragment
import com.dalbebex.RadioUrl.R

/** The home screen: the player and the collection. */
class PlayerFragment : Fragment(R.layout.fragment_player) {
    /** The tag of this screen's log lines. */
    val logTag = "PlayerFragment"
}
