// Stand-ins for the myTarget ad SDK's shrunk tasks (not served here). There are no ads: plain bodies.
package com.my.target

class bb_2 { fun b() {} }
class h0_2 { fun c() {} }
class i8_2 { fun f() {} }
class o2_2 { fun b() {} }
class t4_2 { fun q() {} }
class w2_2 { fun a() {} }
class y8_2 { fun b() {} }
class ya { fun a() {} }
