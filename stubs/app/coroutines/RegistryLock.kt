// Stand-in for the lifecycle library's lock object (a plain monitor on the JVM).
package app.coroutines

typealias RegistryLock = Any
