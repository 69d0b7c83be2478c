// Stand-ins for the review SDK's Rx-style schedulers and empty action (not served). No job reaches them.
package schedulers

object NoOpAction {
    val INSTANCE: NoOpAction get() = this
}

object WorkSchedulers {
    @JvmStatic fun background(): Any = this
}
