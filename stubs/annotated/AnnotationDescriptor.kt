// Stand-in for Kotlin reflect's annotation descriptor. No job reaches it: plain body.
package annotated

open class AnnotationDescriptor
