// Stand-ins for DivKit's typed variables under shrunk names, built by MultiTypeHolder.parseSetting.
package we

import org.json.JSONArray
import org.json.JSONObject
import wj.i0_2

class g_2(name: String, @JvmField val value: String) : i0_2(name)
class f_2(name: String, @JvmField val value: Long) : i0_2(name)
class b_2(name: String, @JvmField val value: Boolean) : i0_2(name)
class e_2(name: String, @JvmField val value: Double) : i0_2(name)
class c_2(name: String, @JvmField val value: Int) : i0_2(name)
class h_2(name: String, @JvmField val value: String) : i0_2(name)
class a_2(name: String, @JvmField val value: JSONArray) : i0_2(name)
class d_2(name: String, @JvmField val value: JSONObject) : i0_2(name)
