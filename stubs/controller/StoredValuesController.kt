// Stand-in for DivKit's stored-values controller (its raw-JSON repository). No job reaches it.
package controller

import values.RawJsonRepository

class StoredValuesController {
    @JvmField val repositoryHolder = lazy { RawJsonRepository() }
}
