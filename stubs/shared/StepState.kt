// Stand-in for a shrunk step state (library internals): the error a step recorded.
package shared

class StepState {
    @JvmField var errorMessage: String? = null
}
