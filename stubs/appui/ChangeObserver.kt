// Stand-in for a shrunk content-change observer. No job reaches it.
package appui

interface ChangeObserver { fun onChange() }
