// Stand-ins for shrunk layout-library items (library internals, no job reaches them): an item of a
// view list, and a node of a layout tree.
package app.view

class ViewItem

class DivNode
