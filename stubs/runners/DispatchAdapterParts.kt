// OkHttp's task runner under a shrunk name.
package runners

typealias TaskRunners = okhttp3.internal.concurrent.TaskRunner
