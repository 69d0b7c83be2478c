package app.ui.click;

import cj.CollectionsKt;
import cj.EmptyCollections;

import entries.EntryValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sorting.VariantComparator;

public final class SortedEntryCollector {
    public final androidx.room.j source;
    public final LinkedHashMap entries;
    public androidx.room.j listener;
    public Object snapshot = EmptyCollections.EMPTY;

    public SortedEntryCollector(androidx.room.j source) {
        this.source = source;
        this.entries = new LinkedHashMap();
    }

    /**
     * Pairs each key's second value with its value in map order, sorts them with VariantComparator(12)
     * and passes the list to listener. With no listener set, the sorted list is dropped.
     */
    public final void flush() {
        LinkedHashMap entries = this.entries;
        ArrayList pairs = new ArrayList(entries.size());
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            pairs.add(new kotlin.Pair(((kotlin.Pair) entry.getKey()).getSecond(), (EntryValue) entry.getValue()));
        }
        List sorted = CollectionsKt.u1(pairs, new VariantComparator(12));
        androidx.room.j callback = this.listener;
        if (callback != null) {
            callback.invoke(sorted);
        }
    }
}
