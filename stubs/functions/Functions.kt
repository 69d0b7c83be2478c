// Stand-in for the shrunk name of the Kotlin function type that the station rows store their
// callbacks under.
package functions

import catalog.CatalogStation

typealias Function1Callback = (CatalogStation) -> Any?

