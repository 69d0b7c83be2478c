// Stand-ins for the shrunk names of Kotlin function types that the station rows store their
// callbacks and image loader under.
package functions

import android.widget.ImageView
import catalog.CatalogStation

typealias Function1Callback = (CatalogStation) -> Any?

typealias SuspendFunction2 = (ImageView, String?) -> Unit
