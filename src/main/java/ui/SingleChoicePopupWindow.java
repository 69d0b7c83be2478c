/*
 * Popup list window built with the list popup style attribute, whose list is switched to
 * single-choice mode once it exists. The window keeps its context and a helper that was built with
 * the window itself.
 */
package ui;

import android.content.Context;
import android.widget.AbsListView;

import com.dalbebex.RadioUrl.R;

import p.f2_2;

public final class SingleChoicePopupWindow extends f2_2 {
    public final Context context;
    public final PopupHelper helper;

    public SingleChoicePopupWindow(Context context) {
        super(context, null, R.attr.listPopupWindowStyle, 0);
        this.context = context;
        helper = new PopupHelper(this);
    }

    // The first show creates the list, which is then switched to single-choice mode.
    @Override
    public final void show() {
        if (d == null) {
            super.show();
            // The list field is only set by the base show, so it is read again here after that
            // call.
            AbsListView absListView = d;
            if (absListView != null) {
                absListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
        }
        // On the first call the base show runs twice, once to create the list and once after the
        // choice mode is set. Later calls run it once.
        super.show();
    }
}
