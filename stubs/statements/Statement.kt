// Stand-in for DivKit's storage statement. No job reaches it.
package statements

interface Statement
