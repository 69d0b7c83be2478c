// Stand-in for OkHttp's shrunk idle connection pool (its task runner). No job reaches it.
package connections

class IdlePool(runner: okhttp3.internal.concurrent.TaskRunner)
