// Stand-in for the Unity Ads SCAR signal collection listener.
package app.signals

interface SignalsCallback {
    fun onSignalsCollected(signals: String)
    fun onSignalsCollectionFailed(message: String)
}
