/*
 * Gives three link views click listeners and opens a given address through an ACTION_VIEW intent.
 */
package com.dalbebex.RadioUrl.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalbebex.RadioUrl.R
import ui.listeners.SocialClickListener

/** The social and donation links of the menu screen; each opens in a browser. */
class SocialFragment : Fragment(R.layout.fragment_social) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list position becomes the listener's index, so reordering these ids changes the
        // index each view's listener receives.
        listOf(R.id.social_channel, R.id.social_assistant, R.id.social_donate).forEachIndexed { index, id ->
            view.findViewById<View>(id).setOnClickListener(SocialClickListener(this, index))
        }
    }

    fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
