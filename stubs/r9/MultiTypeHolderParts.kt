// Stand-ins for the shrunk GMS task listeners (failure and success).
package r9

interface c_2 {
    fun onFailure(exception: Exception)
}

interface b_2 {
    fun onSuccess(result: Any?)
}
