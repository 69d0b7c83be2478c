// Stand-in for the shrunk task that SearchCoroutine kind 3 carries. No job reaches it.
package tasks

class Task
