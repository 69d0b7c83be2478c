// Stand-in for AppCompat's shrunk text view in package p. No job reaches it: plain body.
package p

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class b1_2(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
