/*
 * Click listener that navigates from the menu fragment through its NavController. Action 0 follows
 * the settings navigation action, and any other value follows the favorites one.
 */
package ui.listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import com.dalbebex.RadioUrl.R;
import com.dalbebex.RadioUrl.ui.MenuFragment;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // navigate is given null arguments and null NavOptions, so no Bundle or extra
                // options are passed to the destination.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_navigation_menu_to_settingsFragment, null, null);
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_navigation_menu_to_navigation_favorite, null, null);
                return;
        }
    }
}
