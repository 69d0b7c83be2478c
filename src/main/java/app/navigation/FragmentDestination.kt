/*
 * A navigation destination that holds a fragment class name inflated from XML, matches and hashes
 * on the base destination plus that name, and adds the name to the base text.
 */
package app.navigation

import android.content.Context
import android.util.AttributeSet
import com.dalbebex.RadioUrl.R
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class FragmentDestination(navigator: Navigator<*>) : NavDestination(navigator) {

    var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other == null) || (other !is FragmentDestination)) return false
        return super.equals(other) && className == other.className
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(attrs, R.styleable.FragmentNavigator).apply {
            // Reads the styleable's first attribute; with no value, className stays as it was.
            getString(0)?.let {
                className = it
            }
            recycle()
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null className contributes 0, so two unnamed destinations hash like their base parts.
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        // Gives the base text followed by " class=" and the name, or " class=null" when none was
        // inflated.
        return buildString(builderAction = {
            append(super.toString())
            append(" class=")
            className?.let {
                append(it)
            } ?: append("null")
        })
    }
}
