package ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PredictiveDisabledLayoutManager extends LinearLayoutManager {
    /**
     * Returns true, so RecyclerView runs predictive item animations.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return true;
    }

    public PredictiveDisabledLayoutManager(int i) {
        super(null, i, false);
    }
}
