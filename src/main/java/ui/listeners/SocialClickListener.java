/*
 * Click listener that opens one of three fixed links through SocialFragment.openLink, chosen by
 * index. Index 0 opens the first, 1 the second, and any other index the third.
 */
package ui.listeners;

import android.view.View;

import com.dalbebex.RadioUrl.ui.SocialFragment;

public final class SocialClickListener implements View.OnClickListener {
    public final int index;
    public final SocialFragment fragment;

    public SocialClickListener(SocialFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns at once, so openLink is called exactly once per click.
        switch (index) {
            case 0:
                fragment.openLink("https://t.me/examplechannel");
                return;
            case 1:
                fragment.openLink("https://t.me/example_assistant");
                return;
            default:
                fragment.openLink("https://yoomoney.ru/to/000000000000000");
                return;
        }
    }
}
