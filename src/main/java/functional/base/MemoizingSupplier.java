/*
 * Supplier that calls its delegate once, on the first get, and returns the cached result after
 * that. It uses double-checked locking on a private lock.
 */
package functional.base;

import java.io.Serializable;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient Object value;
    public transient volatile boolean initialized;
    public final transient Object lock = new Object();

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object v = this.delegate.get();
                    // value is written before the volatile initialized flag, so any thread that
                    // sees the flag set also sees the value. If delegate.get throws, the flag
                    // stays false and the next get retries.
                    this.value = v;
                    this.initialized = true;
                    return v;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Suppliers.memoize(");
        str.append(this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate);
        return str.append(")").toString();
    }
}
