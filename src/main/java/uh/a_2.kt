package uh

class a_2(call: c_2) : IllegalStateException() {
    /**
     * Built once from the call's string form when the exception is created.
     */
    val b: String = "Response already received: $call"

    override val message: String
        get() = b
}
