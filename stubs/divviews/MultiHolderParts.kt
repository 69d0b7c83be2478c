// DivKit's text view under a second shrunk name.
package divviews

typealias DivTextView = widgets.DivTextView
