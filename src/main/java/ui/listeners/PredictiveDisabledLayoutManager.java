package ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PredictiveDisabledLayoutManager extends LinearLayoutManager {
    /**
     * Returns false, so RecyclerView runs no predictive item animations.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public PredictiveDisabledLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
