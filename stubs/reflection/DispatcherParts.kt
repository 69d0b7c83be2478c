// Stand-ins for Kotlin reflect's callable implementations made from descriptors. No job reaches them.
package reflection

import declarations.PropertyDecl
import descriptors.FunctionDecl

interface CallableContainer

/**
 * Unlike kotlin-reflect's, these only hold container and descriptor; nothing here calls, gets or
 * sets.
 */
class ReflectFunction(@JvmField val container: CallableContainer, @JvmField val descriptor: FunctionDecl)

open class Property0(@JvmField val container: CallableContainer, @JvmField val descriptor: PropertyDecl)
open class Property1(@JvmField val container: CallableContainer, @JvmField val descriptor: PropertyDecl)
open class Property2(@JvmField val container: CallableContainer, @JvmField val descriptor: PropertyDecl)
class MutableProperty0(container: CallableContainer, descriptor: PropertyDecl) : Property0(container, descriptor)
class MutableProperty1(container: CallableContainer, descriptor: PropertyDecl) : Property1(container, descriptor)
class MutableProperty2(container: CallableContainer, descriptor: PropertyDecl) : Property2(container, descriptor)
