// Stand-in for Kotlin reflect's error reporter of override resolution. No job reaches it.
package reporting

interface ErrorReporter
