// Stand-in for the Vungle SDK's ad-load callback type. No job reaches it.
package adload

interface AdLoadCallback
