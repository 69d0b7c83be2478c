// kotlinx.serialization's KSerializer under a second shrunk name.
package gn

typealias b_2 = kotlinx.serialization.KSerializer<*>
