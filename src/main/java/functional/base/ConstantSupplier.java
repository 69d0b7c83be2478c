/*
 * Supplier that returns the same held object on every get. Equality and hashing are based on that
 * object, and null is allowed.
 */
package functional.base;

import java.io.Serializable;
import java.util.Arrays;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            // Instances are equal when their values are equal according to Objects.equal.
            return Objects.equal(this.value, ((ConstantSupplier) object).value);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Equals 31 plus the value's hash, or 31 for null. This agrees with the null-safe
        // Objects.equal used in equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}
