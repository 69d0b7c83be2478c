// Stand-in for DivKit's Div2View and the components it exposes (stored values, error collectors per data tag). No job reaches it.
package divview

import controller.StoredValuesController
import diverrors.ErrorCollector

class ErrorCollectors {
    private val collectors = HashMap<Any?, ErrorCollector>()
    fun getOrCreate(tag: Any?, data: Any?) = collectors.getOrPut(tag) { ErrorCollector() }
}

class Div2Component {
    @JvmField val storedValuesController = StoredValuesController()
}

class ViewComponent {
    @JvmField val errorCollectors = ErrorCollectors()
}

class Div2View {
    @JvmField val div2Component = Div2Component()
    @JvmField val viewComponent = ViewComponent()
    @JvmField var dataTag: Any? = null
    @JvmField var divData: Any? = null
}
