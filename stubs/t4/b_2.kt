// Stand-in for the Privacy Sandbox measurement manager wrapper (not served). No job reaches it.
package t4

import android.adservices.measurement.MeasurementManager

class b_2(@JvmField val manager: MeasurementManager?)
