// Stand-in for the Vungle SDK's shrunk downloader type (not served here). No job reaches it.
package com.vungle.ads.internal.downloader

class k_2
