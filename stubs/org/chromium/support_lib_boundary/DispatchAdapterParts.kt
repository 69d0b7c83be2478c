// Stand-ins for androidx.webkit's boundary interfaces (not served here): the called members only.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebViewProviderFactoryBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
    fun getWebkitToCompatConverter(): InvocationHandler?
    fun createWebView(view: Any?): InvocationHandler?
}

interface WebkitToCompatConverterBoundaryInterface

interface WebViewProviderBoundaryInterface
