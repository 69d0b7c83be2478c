// Stand-in for a shrunk entry value that app.ui.click.SortedEntryCollector collects. No job reaches it.
package entries

class EntryValue
