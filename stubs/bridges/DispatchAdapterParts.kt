// Stand-in for androidx.webkit's WebView provider factory (not served here) under a shrunk name, as DispatchAdapter implements it.
package bridges

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface Bridge {
    fun getWebViewFeatures(): Array<String>
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface?
    fun createWebView(view: com.unity3d.services.core.webview.WebView): WebViewProviderBoundaryInterface?
}
