// Stand-in for the Unity Ads banner view: a plain container that no ad ever fills.
package com.unity3d.services.banners

import android.content.Context
import android.widget.RelativeLayout

class BannerView(context: Context) : RelativeLayout(context)
