// Stand-in for shrunk helpers: Dagger's null check and androidx.webkit's boundary cast (a proxy over the handler).
package util

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object FragmentTaskComponent {
    @JvmStatic fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun maybeBind(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
