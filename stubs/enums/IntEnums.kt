// The shrinker's unboxed-enum ordinal helper under a second name.
package enums

typealias IntEnums = AlignmentUtil
