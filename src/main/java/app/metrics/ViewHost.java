/*
 * Contract for finding, attaching and registering views by name and index.
 */
package app.metrics;

import android.view.View;

public interface ViewHost {
    View findView(String name);

    void attachView(String name, ViewProvider viewProvider, int index);

    void registerView(int index, String name);
}
