// Stand-in for the myTarget SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.target

import android.content.Context
import com.my.target.common.MyTargetConfig
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner

class q_2
class m_2
class s5_2
class z6_2

class ea_2 {
    fun a(url: String, context: Context) {}
    fun a(urls: List<*>, params: Map<*, *>, context: Context) {}
    fun a(stat: ca_2, params: Map<*, *>, context: Context) {}
}

class l_2 {
    fun a(section: q_2, settings: m_2) {}
    fun b(banner: s5_2, context: Context) {}
}

class o1_2 { fun c(config: MyTargetConfig, context: Context) {} }

class o7_2 { fun a(banner: z6_2, context: Context) {} }

class r2_2 { fun c(banner: s5_2, context: Context) {} }

class z2_2 {
    companion object {
        fun c(stat: z2_2, banner: s5_2, context: Context) {}
    }
}

object q6_2 {
    fun a(url: String, banner: NativeBanner, context: Context) {}
    fun a(url: String, banner: NativePromoBanner, context: Context) {}
}
