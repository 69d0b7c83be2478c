// Stand-in for the shrunk list popup (appcompat's ListPopupWindow): [d] is its list once shown.
package p

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import androidx.appcompat.widget.ListPopupWindow

open class f2_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    ListPopupWindow(context, attrs, defStyleAttr, defStyleRes) {
    @JvmField var d: AbsListView? = null

    override fun show() {
        super.show()
        d = listView
    }
}
