// Stand-in for WorkManager's shrunk clock type in package p5, kept by the work-spec pruner. No job reaches it.
package p5

class u_2
