// Stand-in for Kotlin reflect's function descriptor that a descriptor copier returns. No job reaches it.
package stubs

import descriptors.FunctionDecl

class FunctionStub : FunctionDecl
