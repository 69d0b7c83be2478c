// Stand-in for a shrunk library's marker listener interface (no members are called).
package events

interface Listener
