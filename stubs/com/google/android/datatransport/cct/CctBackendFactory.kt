// Stand-in for Firebase datatransport's CCT backend factory (not served). No job reaches it.
package com.google.android.datatransport.cct

open class CctBackendFactory
