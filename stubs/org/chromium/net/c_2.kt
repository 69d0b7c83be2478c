// Stand-in for a shrunk Cronet interface (not served here) that MultiTypeHolder implements.
package org.chromium.net

interface c_2 {
    fun d(): java.nio.channels.FileChannel
}
