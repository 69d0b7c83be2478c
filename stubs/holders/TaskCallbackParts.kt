// Stand-in for the Play review launcher's shrunk activity holder. No job reaches it.
package holders

class ActivityHolder(@JvmField val activity: android.app.Activity?)
