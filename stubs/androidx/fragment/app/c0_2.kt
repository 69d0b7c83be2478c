// Stand-in for a shrunk cancellation exception carrying a message.
package androidx.fragment.app

class c0_2(message: String) : java.util.concurrent.CancellationException(message)
