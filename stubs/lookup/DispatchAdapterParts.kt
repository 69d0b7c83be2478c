// Stand-in for Kotlin reflect's lookup location.
package lookup

enum class LookupLocation { FROM_JAVA_LOADER }
