// Stand-in for a shrunk definition that DefinitionRegistry keeps. No job reaches it.
package definitions

class Definition
