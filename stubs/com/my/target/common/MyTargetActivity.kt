// Stand-in for the myTarget SDK's ad activity: there are no ads to show in it.
package com.my.target.common

class MyTargetActivity : android.app.Activity()
