// Stand-ins for Retrofit's call, call adapter and executor-callback call. No job reaches them.
package calls

interface Call

interface CallAdapter {
    fun responseType(): java.lang.reflect.Type
    fun adapt(supplier: Call): Any
}

class ExecutorCall(callbackExecutor: java.util.concurrent.Executor, delegate: Call) : Call
