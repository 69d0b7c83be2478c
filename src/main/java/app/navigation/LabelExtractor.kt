package app.navigation

import common.LabelEntry

object LabelExtractor : (LabelEntry) -> String {
    /**
     * The cast throws if label is null or not a String.
     */
    override fun invoke(p1: LabelEntry): String = p1.label as String
}
