// Stand-ins for DivKit's view-pool profile store: the repository (context, defaults, one store per
// id) and the profile serializer. No job reaches them: plain bodies.
package viewpool

import android.content.Context
import viewprofile.ViewPoolProfile

class ProfileRepository(@JvmField val context: Context, @JvmField val defaultProfile: ViewPoolProfile) {
    companion object {
        @JvmField val cache = HashMap<String, Any?>()
    }
}

object ProfileSerializer {
    @JvmField val instance = this
}
