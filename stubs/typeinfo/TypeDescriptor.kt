// Stand-in for Ktor's TypeInfo under the name ContentFlow takes it: the same value as typing.TargetType.
package typeinfo

typealias TypeDescriptor = typing.TargetType
