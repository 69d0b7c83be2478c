/*
 * Contract for attaching and detaching a view, plus a check on whether dismissing is allowed.
 */
package ui;

import android.view.View;

public interface ViewCallback {
    void attachView(View view);

    boolean canDismiss();

    void detachView(View view);
}
