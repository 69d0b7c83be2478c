// Stand-in for Navigation's resource-name helper: the id's entry name, or the number when it has none.
package resnames

import android.content.Context
import android.content.res.Resources

object ResourceNames {
    @JvmStatic
    fun describe(id: Int, context: Context): String =
        try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
}
