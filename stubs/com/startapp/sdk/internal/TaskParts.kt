// Stand-ins for the Start.io ad SDK (not served here): shrunk tasks. There are no ads: plain bodies.
package com.startapp.sdk.internal

class bi_2 { fun a() {} }
class v7_2 { fun c() {} }
