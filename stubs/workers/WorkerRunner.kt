// Stand-in for a shrunk work runner (library internals, no job reaches it): only its type is used.
package workers

class WorkerRunner
