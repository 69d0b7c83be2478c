/*
 * Click listener that drives a StationController. Actions 0 and 1 step backward and forward
 * through its stations list with wraparound and show the selected entry in its text view; any
 * other action calls performAction. The changed index is the controller's own field, so it is
 * shared with everything else that uses the controller.
 */
package ui.listeners;

import android.view.View;

public final class StationClickListener implements View.OnClickListener {
    public final int action;
    public final StationController controller;

    public StationClickListener(StationController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                StationController controller = this.controller;
                // With an empty list nothing changes, which also keeps the wrap below from setting
                // index to -1.
                if (!controller.stations.isEmpty()) {
                    if (controller.index > 0) {
                        controller.index--;
                    } else {
                        // Wraps from the first entry to the last. For example, with three
                        // stations, index 0 becomes 2.
                        controller.index = controller.stations.size() - 1;
                    }
                    controller.textView.setText(controller.stations.get(controller.index));
                }
                return;
            }
            case 1: {
                StationController controller = this.controller;
                if (!controller.stations.isEmpty()) {
                    if (controller.index < controller.stations.size() - 1) {
                        controller.index++;
                    } else {
                        // Past the last entry, the index wraps back to 0.
                        controller.index = 0;
                    }
                    controller.textView.setText(controller.stations.get(controller.index));
                }
                return;
            }
            case 2:
                this.controller.performAction();
                return;
            case 3:
                this.controller.performAction();
                return;
            case 4:
                this.controller.performAction();
                return;
            default:
                this.controller.performAction();
                return;
        }
    }
}
