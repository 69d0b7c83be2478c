// Stand-ins for DivKit's view types that CommonUtils' visitor visits. No job reaches them.
package widgets

interface DivHolderView
interface DivTextView : DivHolderView {
    fun setTypeface(typeface: android.graphics.Typeface?)
}
interface DivInputView : DivHolderView
interface DivImageView : DivHolderView
interface DivStateView : DivHolderView
