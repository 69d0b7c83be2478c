// Stand-in for an unidentified library's request data (library internals): only its type is used.
package requests

class RequestData
