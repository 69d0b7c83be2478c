// Stand-ins for DivKit's shrunk views in package pf: an owner (f_2), an ellipsizing text (g_2) and
// a frame (h_2). No job reaches them: plain bodies.
package pf

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.FrameLayout

class f_2

class g_2 {
    fun setEllipsis(text: Spanned) {}
}

class h_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr)
