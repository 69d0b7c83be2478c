// AppCompat's SearchView text listener under a shrunk name: joined.
package search

typealias QueryTextListener = androidx.appcompat.widget.SearchView.OnQueryTextListener
