/*
 * Turns a gravity value, a length and an item count into a start offset, a gap between items and
 * an anchor index, kept in public fields for the caller to read after computeLayout. Each call
 * overwrites all three results.
 */
package ui;

import android.view.Gravity;

import app.core2.MiscUtils;

public final class GravityLayoutCalculator {
    public int anchorIndex = 0;
    public float offset = 0.0f;
    public float spacing = 0.0f;

    // Computes the offset, spacing and anchor index for count items along dim.
    public final void computeLayout(float dim, int gravity, int count) {
        // All three are reset first, so gravities LEFT and TOP keep offset 0, spacing 0 and
        // anchorIndex 0.
        this.offset = 0.0f;
        this.spacing = 0.0f;
        this.anchorIndex = 0;
        // Matching uses ==, so a combined value such as Gravity.CENTER fits no branch and throws.
        // CENTER_HORIZONTAL and CENTER_VERTICAL both set the offset to half the length: dim 300
        // gives 150.
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            this.offset = dim / 2.0f;
        } else if (gravity != Gravity.LEFT) {
            if (gravity == Gravity.RIGHT) {
                this.offset = dim;
            } else if (gravity == Gravity.CENTER_VERTICAL) {
                this.offset = dim / 2.0f;
            } else if (gravity == Gravity.TOP) {
                return;
            } else {
                if (gravity != Gravity.BOTTOM) {
                    if (gravity == 16777216 || gravity == 268435456) {
                        // Each item gets an equal slot with half a slot at each end: dim 300 and
                        // count 3 give step 50, so offset 50, spacing 100 and anchorIndex 25.
                        float step = dim / ((float) (count * 2));
                        this.offset = step;
                        this.spacing = step * 2.0f;
                        this.anchorIndex = (int) (step / 2.0f);
                        return;
                    } else if (gravity == 33554432 || gravity == 536870912) {
                        // Items span the full length with the offset left at 0: dim 300 and count
                        // 4 give spacing 100, and a count of 1 gives spacing 0 instead of dividing
                        // by zero.
                        this.spacing = count == 1 ? 0.0f : dim / ((float) (count - 1));
                        return;
                    } else if (gravity == 67108864 || gravity == 1073741824) {
                        // The length is split into count + 1 equal gaps: dim 300 and count 2 give
                        // offset 100, spacing 100 and anchorIndex 50.
                        float step = dim / ((float) (count + 1));
                        this.offset = step;
                        this.spacing = step;
                        this.anchorIndex = (int) (step / 2.0f);
                        return;
                    } else {
                        // Any gravity not handled above ends the call with an exception whose
                        // message ends in the numeric gravity.
                        throw new IllegalStateException(MiscUtils.concatStringInt("Invalid gravity is set: ", gravity));
                    }
                } else {
                    this.offset = dim;
                }
            }
        }
    }
}
