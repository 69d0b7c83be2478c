// Kotlin reflect's Name under a second shrunk name.
package names

typealias SimpleName = Name
