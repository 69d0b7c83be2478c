// Stand-in for a shrunk ResultReceiver that hands its result to a holder (by kind). No job reaches it: a plain body.
package mediasession

class ResultReceiverProxy(handler: android.os.Handler, @JvmField val target: Any?, @JvmField val kind: Int) :
    android.os.ResultReceiver(handler)
