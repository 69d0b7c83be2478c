// Stand-ins for the shrunk names of Kotlin function types that the station rows store their
// callbacks and image loader under; SuspendFunction2 is the raw two-argument function type that the
// compiled suspend lambdas implement too.
package functions

import catalog.CatalogStation

typealias Function1Callback = (CatalogStation) -> Any?

typealias SuspendFunction2 = (Any?, Any?) -> Any?
