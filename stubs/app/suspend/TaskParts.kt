// A suspended coroutine's continuation under a shrunk name.
package app.suspend

typealias SuspendedTask = kotlin.coroutines.Continuation<Any?>
