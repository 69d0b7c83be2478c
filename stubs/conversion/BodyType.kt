// Stand-in for a shrunk HTTP body type (library internals): only its type is used.
package conversion

class BodyType
