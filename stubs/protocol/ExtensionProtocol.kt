// Stand-in for Kotlin metadata's extension protocol (one extension per annotated element). No job
// reaches it: no extensions.
package protocol

class ExtensionProtocol {
    @JvmField val constructorAnnotation: Any? = null
    @JvmField val functionAnnotation: Any? = null
    @JvmField val propertyAnnotation: Any? = null
    @JvmField val propertyGetterAnnotation: Any? = null
    @JvmField val propertySetterAnnotation: Any? = null
    @JvmField val typeAnnotation: Any? = null
    @JvmField val compileTimeValue: Any? = null
    @JvmField val classAnnotation: Any? = null
    @JvmField val parameterAnnotation: Any? = null
    @JvmField val enumEntryAnnotation: Any? = null
    @JvmField val typeParameterAnnotation: Any? = null
}
