// Stand-ins for names MultiHolder uses unqualified in app.context (Kotlin reflect, WorkManager).
package app.context

import binary.AnnotationArgumentVisitor
import names.Name

class AnnotationLoadingVisitor : AnnotationArgumentVisitor {
    @JvmField var annotationClass: Any? = null
    @JvmField var annotationClassId: Any? = null
    @JvmField var arguments: Any? = null
    @JvmField var loader: Any? = null
    @JvmField var result: Any? = null
}

class AnnotationForwardingVisitor : AnnotationArgumentVisitor {
    @JvmField var argumentVisitor: Any? = null
    @JvmField var delegate: Any? = null
    @JvmField var elements: Any? = null
    @JvmField var owner: Any? = null
}

object NameResolvers {
    /**
     * Wraps the string as is, whereas Kotlin reflect treats a leading '<' as a special name.
     */
    @JvmStatic fun getName(resolver: naming.NameResolver, index: Int) = Name(resolver.getString(index))
}

class EntityInsertAdapter(database: Any?, flag: Boolean, kind: Int)

class SharedStatement(database: Any?, kind: Int)
