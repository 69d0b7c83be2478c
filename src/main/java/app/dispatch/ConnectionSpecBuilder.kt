/*
 * Carries two boolean flags and two untyped slots whose meaning depends on a kind fixed at
 * construction. With the context constructor, the slots hold a context holder and a task executor,
 * and setTls and setTlsExtensions post change tasks to that executor. With the other constructors,
 * the slots hold cipher suite and TLS version arrays that the setters fill and build passes into a
 * ConnectionSpec. In that role enabled doubles as the TLS flag, and while it is false the suite
 * and version setters refuse all input.
 */
package app.dispatch

import android.content.Context
import android.os.Looper
import java.util.ArrayList
import java.util.Arrays

/**
 * Holds two flags and two values; [kind] picks the behaviour. Kinds 0 and 1 post flag changes
 * to a task executor, the other kinds build a connection spec.
 */
class ConnectionSpecBuilder {

    /**
     * Fixed at construction; it picks the holder type in the context constructor and the tag on
     * tasks posted by setTls and setTlsExtensions.
     */
    @JvmField
    val kind: Int

    /**
     * Written by setTls and the constructors; in the spec role, false marks a cleartext spec and
     * makes every suite and version setter throw.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var extended: Boolean = false

    /**
     * Holds a context holder in the executor role and a String array of cipher suites in the spec
     * role; null means none set.
     */
    @JvmField
    var cipherSuitesOrHolder: Any? = null

    /**
     * In the executor role this is the TaskExecutor that setTls and setTlsExtensions cast and post
     * to; in the spec role it is the TLS version array.
     */
    @JvmField
    var tlsVersionsOrExecutor: Any? = null

    constructor(context: Context, looper: Looper, factory: util.TaskLooperFactory, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // Kind 1 wraps the application context in a TypedHolder with tag 2; every other
                // kind uses a ContextHolder instead.
                this.cipherSuitesOrHolder = app.context.TypedHolder(context.applicationContext as Any, 2)
                this.tlsVersionsOrExecutor = factory.createExecutor(looper, null)

            }

            else -> {
                this.cipherSuitesOrHolder = holders.ContextHolder(context.applicationContext)
                this.tlsVersionsOrExecutor = factory.createExecutor(looper, null)

            }
        }

    }

    /**
     * Spec role with kind 2; the flag decides whether the spec is TLS (true) or cleartext (false).
     */
    constructor(flag: Boolean) {
        this.kind = 2
        this.enabled = flag

    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 3 keeps enabled false, giving a cleartext spec whose suite and version setters
            // always throw; any other kind starts as TLS.
            3 -> {
            }

            else -> {
                this.enabled = true
            }
        }
    }

    public fun build(): on.ConnectionSpec {
        // Casts both slots to String arrays, so it only fits the spec role; slots never set pass
        // through as null.
        return on.ConnectionSpec(enabled, extended, cipherSuitesOrHolder as Array<String>?, tlsVersionsOrExecutor as Array<String>?)
    }

    public fun setCipherSuites(vararg cipherSuites: String) {
        if (this.enabled) {
            if (cipherSuites.isEmpty()) {
                throw IllegalArgumentException("At least one cipher suite is required")
            }
            // Stores a copy, so later changes to the caller's array do not reach the spec.
            this.cipherSuitesOrHolder = cipherSuites.clone()
            return
        }
        throw IllegalArgumentException("no cipher suites for cleartext connections")
    }

    public fun cipherSuites(vararg cipherSuites: okhttp3.CipherSuite) {
        if (this.enabled) {
            val arrayList = ArrayList<String>(cipherSuites.size)
            for (cipherSuite in cipherSuites) arrayList.add(cipherSuite.javaName)
            val array = arrayList.toTypedArray()
            // Empty input passes the enabled check and arrives as a size-0 array, so
            // setCipherSuites throws "At least one cipher suite is required".
            setCipherSuites(*Arrays.copyOf(array, array.size))
            return
        }
        throw IllegalArgumentException("no cipher suites for cleartext connections")
    }

    public fun setTls(value: Boolean) {
        when (this.kind) {
            0 -> {
                // Posts only on an actual change; the task carries the new enabled value plus the
                // current extended value, tagged 0 here and 1 in the else branch.
                if (this.enabled != value) {
                    this.enabled = value
                    val extendedValue = this.extended
                    (this.tlsVersionsOrExecutor as util.TaskExecutor).post(EnabledChangeTask(this, value, extendedValue, 0))

                }

            }

            else -> {
                if (this.enabled != value) {
                    this.enabled = value
                    val extendedValue = this.extended
                    (this.tlsVersionsOrExecutor as util.TaskExecutor).post(EnabledChangeTask(this, value, extendedValue, 1))

                }

            }
        }
    }

    public fun setTlsExtensions(value: Boolean) {
        when (this.kind) {
            0 -> {
                if (this.extended != value) {
                    this.extended = value
                    // While disabled, the new value is stored but not posted; a later setTls(true)
                    // carries it in its task as extendedValue.
                    if (this.enabled) {
                        (this.tlsVersionsOrExecutor as util.TaskExecutor).post(ExtendedChangeTask(this, value, 0))

                    }

                }

            }

            else -> {
                if (this.extended != value) {
                    this.extended = value
                    if (this.enabled) {
                        (this.tlsVersionsOrExecutor as util.TaskExecutor).post(ExtendedChangeTask(this, value, 1))

                    }

                }

            }
        }
    }

    public fun setTlsVersions(vararg tlsVersions: String) {
        if (this.enabled) {
            if (tlsVersions.isEmpty()) {
                throw IllegalArgumentException("At least one TLS version is required")
            }
            this.tlsVersionsOrExecutor = tlsVersions.clone()
            return
        }
        throw IllegalArgumentException("no TLS versions for cleartext connections")
    }

    public fun tlsVersions(vararg tlsVersions: okhttp3.TlsVersion) {
        if (this.enabled) {
            val arrayList = ArrayList<String>(tlsVersions.size)
            for (tlsVersion in tlsVersions) arrayList.add(tlsVersion.javaName)
            val array = arrayList.toTypedArray()
            // As with cipher suites, an empty call reaches setTlsVersions and fails its size
            // check.
            setTlsVersions(*Arrays.copyOf(array, array.size))
            return
        }
        throw IllegalArgumentException("no TLS versions for cleartext connections")
    }
}
