// Stand-in for the Unity Ads SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.unity3d.services.banners

class a_2
