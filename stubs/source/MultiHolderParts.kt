// Stand-in for Kotlin reflect's source element.
package source

interface AnnotationSource
