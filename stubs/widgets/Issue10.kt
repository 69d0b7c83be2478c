// Stand-ins for DivKit's view types that CommonUtils' visitor visits. No job reaches them.
package widgets

interface DivHolderView
interface DivTextView : DivHolderView
interface DivInputView : DivHolderView
interface DivImageView : DivHolderView
interface DivStateView : DivHolderView
