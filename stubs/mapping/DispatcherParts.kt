// Stand-in for a shrunk choice-to-index mapping: the choices and the index transform with its offset. No job reaches it.
package mapping

import transforms.ValueTransform

class IndexMapping(@JvmField val delegate: ValueTransform<Any?, Int>, @JvmField val offset: Int)

class ChoiceMapping(@JvmField val choices: List<String>, @JvmField val indexMapping: IndexMapping)
