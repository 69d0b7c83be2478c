/*
 * Immutable pair of an entry value and its integer index.
 */
package proxy;

import state.EntryValue;

public final class IndexedEntry {
    public final int index;
    public final EntryValue value;

    public IndexedEntry(EntryValue value, int index) {
        this.index = index;
        this.value = value;
    }
}
