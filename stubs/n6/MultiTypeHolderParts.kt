// Stand-ins for Glide's model-loader internals under shrunk names. No job loads an image
// through them: plain bodies.
package n6

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.e_2

interface r_2

class x_2

class a0_2(@JvmField val kind: Int)

class b_2(kind: Int, manager: AssetManager, factory: Any) : r_2

class c_2(registry: a0_2, kind: Int) : r_2

class e0_2(factory: Any) : r_2

interface s_2 {
    fun i1(factory: x_2?): r_2
}

interface a_2 {
    fun o(manager: AssetManager, path: String): e_2
}

interface d0_2 {
    fun f(uri: Uri): e_2
}
