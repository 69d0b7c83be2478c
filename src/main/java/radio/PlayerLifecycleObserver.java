/*
 * Lifecycle observer whose create, resume, pause and destroy callbacks do nothing. Start and stop
 * only read the shared LifecycleTracker instance into a local and do nothing more with it.
 */
package radio;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PlayerLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleTracker tracker = LifecycleTracker.instance;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleTracker tracker = LifecycleTracker.instance;
    }
}
