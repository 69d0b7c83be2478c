// Stand-in for the Vungle SDK's shrunk path provider type (not served here). No job reaches it.
package com.vungle.ads.internal.util

class m_2
