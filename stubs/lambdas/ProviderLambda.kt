// Stand-in for a shrunk lambda class that wraps a value provider. No job reaches it.
package lambdas

class ProviderLambda(@JvmField val target: provider.ValueProvider, @JvmField val kind: Int)
