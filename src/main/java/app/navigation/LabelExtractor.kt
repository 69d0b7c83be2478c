/*
 * A function object that returns an entry's label cast to String.
 */
package app.navigation

import common.LabelEntry

object LabelExtractor : (LabelEntry) -> String {
    override fun invoke(entry: LabelEntry): String = entry.label as String
}
