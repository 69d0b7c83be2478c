/*
 * Immutable pair of a level and an enabled flag, compared by value so it can serve as a map or set
 * key.
 */
package app.dispatch;

public final class StateKey {

    public final int level;

    public static final StateKey DEFAULT = new StateKey(0, false);

    public final boolean enabled;

    @Override
    public final boolean equals(final Object javaObject) {
        if (this == javaObject) {
            return true;
        } else if (javaObject == null
                || StateKey.class != javaObject.getClass()) {
            return false;
        } else {
            StateKey stateKey = (StateKey) javaObject;
            return level == stateKey.level && enabled == stateKey.enabled;
        }
    }

    @Override
    public final int hashCode() {
        // Packs level above the enabled bit: level 3 with enabled true gives 7, and DEFAULT gives
        // 0.
        return this.level << 1 | (enabled ? 1 : 0);
    }

    public StateKey(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
