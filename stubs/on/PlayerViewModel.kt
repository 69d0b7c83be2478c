// Stand-in for the shrunk HTTP client's response (body, newBuilder, build). No job reaches it.
package on

class PlayerViewModel(val body: Any?) {
    fun newBuilder() = Builder(body)

    class Builder(var body: Any?) {
        fun build() = PlayerViewModel(body)
    }
}
