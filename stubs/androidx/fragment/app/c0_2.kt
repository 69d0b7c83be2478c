// Stand-in for a shrunk exception class of the fragment library: a cancellation with a message
// (a saved body abandoned), also thrown with a code on an unreachable branch.
package androidx.fragment.app

class c0_2(message: String) : java.util.concurrent.CancellationException(message) {
    constructor(code: Int) : this("state $code")
}
