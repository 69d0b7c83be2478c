// Stand-in for the shrunk name of CoordinatorLayout's layout params, joined to them.
package e0

typealias e_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
