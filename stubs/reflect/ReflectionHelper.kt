// Stand-in for a shrunk Gson reflection helper (library internals): a constructor's readable name.
package reflect

import java.lang.reflect.Constructor

object ReflectionHelper {
    @JvmStatic fun constructorToString(constructor: Constructor<*>) =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
