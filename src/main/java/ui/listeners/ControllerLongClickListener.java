/*
 * Long-click listener that resets its StationController for every action value.
 */
package ui.listeners;

import android.view.View;

public final class ControllerLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final StationController controller;

    public ControllerLongClickListener(StationController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.action) {
            case 0:
                controller.reset();
                break;
            default:
                controller.reset();
                break;
        }
        // Returning true consumes the long click, so Android does not also deliver a normal click
        // for the same press.
        return true;
    }
}
