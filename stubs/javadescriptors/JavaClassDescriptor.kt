// Stand-in for Kotlin reflect's descriptor of a Java class. No job reaches it.
package javadescriptors

interface JavaClassDescriptor : descriptors.ClassDescriptor
