// androidx.core's support menu item under a shrunk name (joined).
package menuitems

typealias SupportMenuItem = androidx.core.internal.view.SupportMenuItem
