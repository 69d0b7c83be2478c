// Stand-in for the Unity Ads show-operation task (not served here). Nothing is shown.
package com.unity3d.services.ads.operation.show

class ShowOperationState {
    companion object {
        @JvmStatic fun a(state: ShowOperationState) {}
    }
}
