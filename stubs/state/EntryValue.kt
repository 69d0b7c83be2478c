// Stand-in for a shrunk entry value (library internals): only its type is used.
package state

class EntryValue
