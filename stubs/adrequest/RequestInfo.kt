// Stand-in for the Vungle SDK's ad request info under a shrunk name. No job reaches it.
package adrequest

class RequestInfo
