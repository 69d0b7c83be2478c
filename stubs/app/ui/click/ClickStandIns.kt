// Stand-ins for the shrunk two-button action holder that app.ui.click.ClickForwarder serves, and
// its callback (a no-argument function). No job reaches them.
package app.ui.click

class ActionPair(@JvmField val firstAction: Any?, @JvmField val secondAction: Any?)

fun interface ClickCallback {
    fun invoke()
}
