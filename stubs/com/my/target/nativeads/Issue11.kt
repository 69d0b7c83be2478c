// Stand-in for the myTarget SDK's app-set id callback.
package com.my.target.nativeads

fun interface AppSetIdCallback { fun onAppSetId(id: String?) }
