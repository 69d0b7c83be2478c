/*
 * Abstract ConstraintLayout that also implements t_2 and passes null for both superclass
 * constructor arguments; DEFAULT_STATE is 0.
 */
package ui.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import s0.t_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements t_2 {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
