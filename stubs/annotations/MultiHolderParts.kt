// Kotlin reflect's annotation descriptor under a second shrunk name.
package annotations

typealias AnnotationDescriptor = annotated.AnnotationDescriptor
