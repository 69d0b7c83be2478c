// Stand-ins for kotlinx.coroutines channel internals: the closed-channel exceptions and a
// producer's sending side. No job reaches them: plain bodies.
package channels

class ReceiveClosedException(message: String?) : NoSuchElementException(message)

class SendClosedException(message: String?) : IllegalStateException(message)

interface ProducerSink

interface SendingScope : ProducerSink {
    fun trySend(element: Any?): Any?
}
