// Stand-ins for the Play split-install Dagger component and its modules under shrunk names. No job reaches them.
package graph

interface Component

class ComponentGraph(
    a: inject.InstanceSource, b: inject.InstanceSource, c: inject.InstanceSource, d: inject.InstanceSource,
    e: Component, f: Component, g: androidx.media3.session.ModuleHost
)
