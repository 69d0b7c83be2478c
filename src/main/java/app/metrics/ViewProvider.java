/*
 * Single-method source that supplies a View when asked.
 */
package app.metrics;

import android.view.View;

public interface ViewProvider {
    View getView();
}
