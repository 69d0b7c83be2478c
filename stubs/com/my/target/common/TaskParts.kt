// Stand-in for the myTarget ad SDK's content provider task (not served here). No job reaches it.
package com.my.target.common

class MyTargetContentProvider {
    companion object {
        @JvmStatic fun a(provider: MyTargetContentProvider) {}
    }
}
