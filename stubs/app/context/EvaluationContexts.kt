// Stand-ins for shrunk types in package app.context: DivKit's evaluation context (variables, stored
// values, functions and the type holder) and the small merged classes the holders name.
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

/** Stand-in for a shrunk merged class (kind and two values): a manifest parser (26) or a storage holder. */
class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : t2.p_2

/** Stand-in for WorkManager's shrunk DAO insert adapter. No job reaches it. */
class EntityAdapter(@JvmField val database: Any?, @JvmField val flag: Boolean, @JvmField val kind: Int)

/** Stand-in for WorkManager's shrunk DAO statement. No job reaches it. */
class h_2(@JvmField val database: Any?, @JvmField val kind: Int)
