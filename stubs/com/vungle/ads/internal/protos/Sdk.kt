// Stand-in for the Vungle ad SDK's error protocol types (see com.vungle.ads).
package com.vungle.ads.internal.protos

class Sdk {
    class SDKError {
        class b_2
    }
}
