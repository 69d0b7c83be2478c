/*
 * Task listener that, when the task finishes, removes itself from the owning registry under that
 * registry's lock, then tells the wrapped detach listener the work was skipped.
 */
package ads.listener;

import registry.ListenerRegistry;
import task.TaskListener;

public final class ListenerDetacher implements TaskListener {
    public final DetachListener listener;
    public final ListenerRegistry owner;

    public ListenerDetacher(ListenerRegistry owner, DetachListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        ListenerRegistry owner = this.owner;
        synchronized (owner.lock) {
            owner.listeners.remove(this);
        }
        // Runs after the synchronized block exits, so the wrapped listener is called without
        // holding the registry's lock.
        listener.onSkipped();
    }

    @Override
    public final void onSkipped() {
    }
}
