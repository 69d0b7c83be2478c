/*
 * Supplier that runs its source once and caches the result. After that, delegate holds the
 * UNINITIALIZED sentinel, which marks the value as ready and releases the source.
 */
package functional.base;

import app.dispatch.Sentinel;

import com.google.common.base.Supplier;

public final class ThreadSafeMemoizingSupplier implements Supplier {
    public static final Sentinel UNINITIALIZED = new Sentinel(2);
    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public ThreadSafeMemoizingSupplier(Supplier source) {
        this.delegate = source;
    }

    @Override
    public final Object get() {
        Supplier localDelegate = this.delegate;
        if (localDelegate != UNINITIALIZED) {
            synchronized (this.lock) {
                if (this.delegate != UNINITIALIZED) {
                    Object v = this.delegate.get();
                    this.value = v;
                    // value is written before the volatile delegate, so any thread that reads the
                    // sentinel also sees the value. If the source throws, delegate is unchanged
                    // and the next get retries.
                    this.delegate = UNINITIALIZED;
                    return v;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Suppliers.memoize(");
        Supplier object = this.delegate;
        str.append(object == UNINITIALIZED ? "<supplier that returned " + this.value + ">" : object);
        return str.append(")").toString();
    }
}
