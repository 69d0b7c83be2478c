// Stand-in for a Chartboost ad SDK shrunk model type. No job reaches it.
package com.chartboost.sdk.internal.Model

class a_2
