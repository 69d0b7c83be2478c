// Stand-in for Firebase datatransport's backend-discovery service (not served), named only for its
// metadata. No job reaches it.
package com.google.android.datatransport.runtime.backends

class TransportBackendDiscovery
