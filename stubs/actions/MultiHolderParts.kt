// Stand-in for DivKit's action handler. No job reaches it.
package actions

interface DivActionHandler
