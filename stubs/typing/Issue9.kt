// Stand-in for Ktor's TypeInfo under a shrunk name, held by a generated continuation.
package typing

class TargetType
