/*
 * Reports a view's position and size as JSON in one of three formats chosen by kind. Kind 0 builds
 * BoundsJson and kind 1 builds ScreenBoundsJson, both from on-screen coordinates; any other kind
 * builds WindowBoundsJson from window coordinates. A null view gives all zeros. The location array
 * is allocated once and reused by every call on the instance.
 */
package view;

import android.view.View;

import bounds.BoundsJson;
import screenbounds.ScreenBoundsJson;
import windowbounds.WindowBoundsJson;

import org.json.JSONObject;

public final class ViewBounds {
    public final int[] location;
    public final int kind;

    /**
     * Each branch allocates the same two-element array; kind only matters in toJson.
     */
    public ViewBounds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.location = new int[2];
                return;
            case 2:
                this.location = new int[2];
                return;
            default:
                this.location = new int[2];
                return;
        }
    }

    public final JSONObject toJson(View view) {
        if (kind == 0) {
            if (view == null) {
                return BoundsJson.build(0, 0, 0, 0);
            }
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = this.location;
            // getLocationOnScreen writes x then y into the shared array; width and height were
            // read before it.
            view.getLocationOnScreen(location);
            return BoundsJson.build(location[0], location[1], width, height);
        } else if (kind != 1) {
            if (view == null) {
                return WindowBoundsJson.build(0, 0, 0, 0);
            }
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = this.location;
            // Window coordinates leave out the window's own offset on the screen, unlike the other
            // two kinds.
            view.getLocationInWindow(location);
            return WindowBoundsJson.build(location[0], location[1], width, height);
        } else {
            if (view == null) {
                return ScreenBoundsJson.build(0, 0, 0, 0);
            }
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = this.location;
            view.getLocationOnScreen(location);
            return ScreenBoundsJson.build(location[0], location[1], width, height);
        }
    }
}
