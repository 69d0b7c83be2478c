// Stand-in for DivKit's slider view: its tick marks and range. No job reaches it.
package app.sliders

import android.content.Context
import android.graphics.drawable.Drawable

abstract class SliderView(context: Context) : android.view.View(context) {
    abstract val activeTickMarkDrawable: Drawable?
    abstract val inactiveTickMarkDrawable: Drawable?
    abstract val maxValue: Float
    abstract val minValue: Float
}
