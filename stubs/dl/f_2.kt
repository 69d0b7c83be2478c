// Stand-in for Kotlin reflect's JVM metadata version under its shrunk name.
package dl

class f_2
