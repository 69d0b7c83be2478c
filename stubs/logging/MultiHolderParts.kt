// Stand-in for DivKit's logger. No job reaches it.
package logging

interface DivLogger
