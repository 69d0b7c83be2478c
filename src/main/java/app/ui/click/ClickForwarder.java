/*
 * Forwards a click to one of the two actions in an ActionPair: index 0 runs the first, any other
 * index runs the second. Each action is read from the pair at click time and cast to
 * ClickCallback, so it must be one or the cast throws.
 */
package app.ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final int buttonIndex;
    public final ActionPair target;

    public ClickForwarder(ActionPair actionPair, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.target = actionPair;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                ((ClickCallback) this.target.firstAction).invoke();
                return;
            default:
                ((ClickCallback) this.target.secondAction).invoke();
                return;
        }
    }
}
