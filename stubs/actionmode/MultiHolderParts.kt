// appcompat's framework wrapper of a support action mode, with the wrapped mode readable (joined to the served class).
package actionmode

import android.content.Context
import androidx.appcompat.view.ActionMode

class SupportActionModeWrapper(context: Context, @JvmField val wrappedObject: ActionMode) :
    androidx.appcompat.view.SupportActionModeWrapper(context, wrappedObject)
