// Stand-in for Google Play services' app-set id: not available here.
package com.google.android.gms.appset

class AppSetIdInfo(val id: String?, val scope: Int)
