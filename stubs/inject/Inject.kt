// javax.inject's Provider under a shrunk package name.
package inject

typealias Provider = javax.inject.Provider<Any>
