// kotlinx.coroutines' dispatcher under a shrunk name.
package sm

typealias d_2 = kotlinx.coroutines.CoroutineDispatcher
