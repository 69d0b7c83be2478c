// Stand-in for the myTarget SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.target.nativeads.banners

class NativeBanner

class NativePromoBanner
