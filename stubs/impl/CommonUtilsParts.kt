// Stand-ins for Kotlin reflect's function, named and parameter descriptors. No job reaches them.
package impl

interface FunctionDescriptorImpl {
    val valueParameters: List<*>
}

interface NamedDescriptor {
    val name: names.Name
}

interface ParameterDescriptor : NamedDescriptor
