/*
 * Holds an immutable set of session commands that can be rebuilt from a Bundle list stored under
 * one key. Equality and hashing depend only on that set.
 */
package mediasession;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import com.google.common.collect.ImmutableSet;

public final class SessionCommands {
    public static final SessionCommands EMPTY;
    /**
     * Integer.toString(0, 36) yields "0", so the list is stored under the key "0".
     */
    public static final String FIELD_COMMANDS;
    public final ImmutableSet commands;

    static {
        HashSet hashSet = new HashSet<>();
        EMPTY = new SessionCommands(hashSet);
        FIELD_COMMANDS = Integer.toString(0, Character.MAX_RADIX);
    }

    public SessionCommands(HashSet hashSet) {
        // copyOf takes a snapshot, so later changes to the caller's HashSet do not reach this
        // instance.
        this.commands = ImmutableSet.copyOf(hashSet);
    }

    public static SessionCommands fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(FIELD_COMMANDS);
        // A bundle without the key returns the shared EMPTY instance and logs a warning instead of
        // failing.
        if (parcelableArrayList == null) {
            androidx.media3.common.util.Log.w("SessionCommands", "Missing commands. Creating an empty SessionCommands");
            return EMPTY;
        }
        HashSet hashSet = new HashSet();
        for (int i = 0; i < parcelableArrayList.size(); i++) {
            // Each list element is cast to Bundle, so any other element type throws
            // ClassCastException.
            hashSet.add(SessionCommand.fromBundle((Bundle) parcelableArrayList.get(i)));
        }
        return new SessionCommands(hashSet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionCommands)) {
            return false;
        }
        return this.commands.equals(((SessionCommands) obj).commands);
    }

    @Override
    public final int hashCode() {
        // Hashes only the command set, so instances that are equal under equals also hash alike.
        return Objects.hash(this.commands);
    }
}
