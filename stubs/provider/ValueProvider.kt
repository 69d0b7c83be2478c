// Stand-in for a shrunk value-provider interface. No job reaches it.
package provider

interface ValueProvider
