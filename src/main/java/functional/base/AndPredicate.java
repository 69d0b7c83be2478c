/*
 * Predicate that accepts an input only when every predicate in the held list accepts it, checking
 * them in list order. Equality and hashing follow the list, and the string form is
 * Predicates.and(...).
 */
package functional.base;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object input) {
        // Stops at the first predicate that rejects, so the later ones are not called. An empty
        // list accepts any input.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) o).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the list's hash, so equal lists give equal hashes, as equals
        // requires.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        Iterator iterator = this.predicates.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(value);
            first = false;
        }
        return sb.append(')').toString();
    }
}
