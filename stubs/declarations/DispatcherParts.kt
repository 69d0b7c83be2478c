// Stand-ins for Kotlin reflect's declaration descriptor kinds that the descriptor visitor names. No job reaches them.
package declarations

import descriptors.FunctionDecl

interface ClassDecl
interface ModuleDecl
interface PackageFragmentDecl
interface PackageViewDecl
interface ReceiverDecl
interface TypeAliasDecl
interface TypeParameterDecl
interface ValueParameterDecl
interface ConstructorDecl : FunctionDecl
interface GetterDecl : FunctionDecl
interface SetterDecl : FunctionDecl

interface PropertyDecl {
    val dispatchReceiver: ReceiverDecl?
    val extensionReceiver: ReceiverDecl?
    val isVar: Boolean
}
