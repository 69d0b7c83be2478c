// Stand-ins for a Dagger-style component and its dependencies. No job reaches them.
package inject

import provider.LazyReference

interface ComponentDependency

interface ComponentSettings

interface DependencyFactory

class Component(dependency: ComponentDependency, first: LazyReference, second: LazyReference, settings: ComponentSettings)
