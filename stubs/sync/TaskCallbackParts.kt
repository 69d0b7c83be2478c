// Stand-in for DataTransport's critical section under a shrunk name, as TaskCallback implements it.
package sync

interface GuardedSection {
    fun execute(): Any?
}
