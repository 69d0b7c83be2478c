// Stand-in for a Dagger instance source under a shrunk name.
package inject

interface InstanceSource
