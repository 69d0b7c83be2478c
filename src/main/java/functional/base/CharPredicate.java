/*
 * Adapts a char test to Predicate. apply unboxes its input, so non-Character input throws.
 */
package functional.base;

import com.google.common.base.Predicate;

public abstract class CharPredicate implements Predicate {
    @Override
    public final boolean apply(Object input) {
        return matches((Character) input);
    }

    public abstract boolean matches(char character);
}
