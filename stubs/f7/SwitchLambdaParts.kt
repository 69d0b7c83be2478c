// Stand-in for a shrunk value that SwitchLambda's constructor takes and drops. No job reaches it.
package f7

