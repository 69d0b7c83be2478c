/*
 * Background task that empties the holder's primary slot and returns null; the result then goes
 * through the base delivery.
 */
package task;

import app.context.TypedHolder;

public final class ClearStateTask extends CallbackTask {
    @Override
    public final Object doInBackground(Object[] params) {
        this.state.primary = null;
        return null;
    }

    public ClearStateTask(TypedHolder state) {
        super(state);
    }
}
