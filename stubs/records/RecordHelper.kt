// Stand-in for a shrunk Gson record helper (library internals): only its type is used.
package records

class RecordHelper
