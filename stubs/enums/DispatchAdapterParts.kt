// The unboxed-enum ordinal helper under a second shrunk name.
package enums

typealias EnumSupport = AlignmentUtil
