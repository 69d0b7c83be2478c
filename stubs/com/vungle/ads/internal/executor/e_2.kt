// Stand-in for the Vungle SDK's shrunk executor type (not served here). No job reaches it.
package com.vungle.ads.internal.executor

class e_2
