// Stand-in for appcompat's menu builder under a shrunk name. No job reaches it.
package menu

class ActionMenu
