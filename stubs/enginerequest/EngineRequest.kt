// Stand-in for Ktor's engine request data. No job reaches it.
package enginerequest

class EngineRequest
