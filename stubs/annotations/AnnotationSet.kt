// Stand-in for Kotlin reflect's annotation set type. No job reaches it.
package annotations

interface AnnotationSet
