package com.dalbebex.RadioUrl.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalbebex.RadioUrl.R
import ui.listeners.MenuClickListener

/** The menu tab: settings, favourites, and the social links below them (SocialFragment). */
class MenuFragment : Fragment(R.layout.fragment_menu) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.menu_settings).setOnClickListener(MenuClickListener(this, 0))
        view.findViewById<View>(R.id.menu_favorite).setOnClickListener(MenuClickListener(this, 1))
    }
}
