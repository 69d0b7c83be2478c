/*
 * A floating-window navigation destination that holds a class name read from its XML attributes,
 * and compares and hashes by the base destination plus that name.
 */
package app.navigation

import android.content.Context
import android.util.AttributeSet
import com.dalbebex.RadioUrl.R
import androidx.navigation.NavDestination
import androidx.navigation.FloatingWindow
import androidx.navigation.Navigator

class DialogFragmentDestination(navigator: Navigator<*>) : NavDestination(navigator), FloatingWindow {

    var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other == null) || (other !is DialogFragmentDestination)) return false
        return super.equals(other) && className == other.className
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(attrs, R.styleable.DialogFragmentNavigator).apply {
            // Index 0 is the styleable's first attribute; when it is absent, className keeps any
            // earlier value.
            getString(0)?.let { className = it }
            recycle()
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null className adds 0 here, through Kotlin's nullable hashCode.
        result = 31 * result + className.hashCode()
        return result
    }
}
