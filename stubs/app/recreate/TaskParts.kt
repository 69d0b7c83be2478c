// Stand-ins for AppCompat's activity recreator internals. No job reaches them.
package app.recreate

import java.lang.reflect.Method

abstract class LifecycleCallbacks : android.app.Application.ActivityLifecycleCallbacks {
    @JvmField var target: Any? = null
}

object RecreatorMethods {
    @JvmField val performStopActivity3Params: Method? = null
    lateinit var performStopActivity2Params: Method
}
