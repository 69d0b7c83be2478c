// Stand-in for DivKit's template type. No job reaches it.
package templates

interface Template
