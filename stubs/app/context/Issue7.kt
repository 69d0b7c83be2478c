// Stand-in for DivKit's evaluation context: variables, stored values, functions and the type holder.
package app.context

import evaluable.FunctionProvider
import storage.StoredValueProvider
import variables.VariableProvider

class EvaluationContext(
    @JvmField val variableProvider: VariableProvider,
    @JvmField val valueProvider: StoredValueProvider,
    @JvmField val functionProvider: FunctionProvider,
    @JvmField val typeHolder: Any?,
)
