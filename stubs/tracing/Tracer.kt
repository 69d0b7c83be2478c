// Stand-in for a shrunk tracer that CommonUtils.traceAsync hands on. No job reaches it.
package tracing

class Tracer
