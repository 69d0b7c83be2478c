// Stand-in for the shrunk names of Jetpack Navigation's destination types: joined to the served classes.
package navcore

typealias Destination = androidx.navigation.NavDestination
typealias Navigator = androidx.navigation.Navigator<*>
typealias FloatingDestination = androidx.navigation.FloatingWindow
