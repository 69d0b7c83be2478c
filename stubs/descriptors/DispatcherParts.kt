// Stand-ins for Kotlin reflect's descriptor copier and visitor contracts and the types they name. No job reaches them.
package descriptors

import annotations.AnnotationSet
import declarations.ClassDecl
import declarations.ConstructorDecl
import declarations.GetterDecl
import declarations.ModuleDecl
import declarations.PackageFragmentDecl
import declarations.PackageViewDecl
import declarations.PropertyDecl
import declarations.ReceiverDecl
import declarations.SetterDecl
import declarations.TypeAliasDecl
import declarations.TypeParameterDecl
import declarations.ValueParameterDecl
import names.SimpleName
import types.TypeRef

/**
 * An empty marker in this stub, unlike Kotlin reflect's FunctionDescriptor, which declares members
 * such as newCopyBuilder.
 */
interface FunctionDecl

interface DeclarationOwner

class MemberVisibility

class InheritanceMode

interface DescriptorCopier {
    fun setOwner(owner: DeclarationOwner): DescriptorCopier
    fun setInheritance(mode: InheritanceMode): DescriptorCopier
    fun setVisibility(visibility: MemberVisibility): DescriptorCopier
    fun setKind(kind: Int): DescriptorCopier
    fun setCopyOverrides(): DescriptorCopier
    fun setName(name: SimpleName): DescriptorCopier
    fun setParameters(parameters: List<*>): DescriptorCopier
    fun setReceiver(receiver: ReceiverDecl): DescriptorCopier
    fun setReturnType(type: TypeRef): DescriptorCopier
    fun setSignatureChange(): DescriptorCopier
    fun setPreserveSourceElement(): DescriptorCopier
    fun setDropOriginal(): DescriptorCopier
    fun setHiddenForClash(): DescriptorCopier
    fun setHiddenEverywhere(): DescriptorCopier
    fun setInherited(): DescriptorCopier
    fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopier
    fun buildFunction(): FunctionDecl
}

/**
 * This stub has no visits for variable or script descriptors, which Kotlin reflect's
 * DeclarationDescriptorVisitor also declares.
 */
interface DescriptorVisitor<R, D> {
    fun visitPackageFragment(descriptor: PackageFragmentDecl, data: D): R
    fun visitPackageView(descriptor: PackageViewDecl, data: D): R
    fun visitFunction(descriptor: FunctionDecl, data: D): R
    fun visitTypeParameter(descriptor: TypeParameterDecl, data: D): R
    fun visitClass(descriptor: ClassDecl, data: D): R
    fun visitTypeAlias(descriptor: TypeAliasDecl, data: D): R
    fun visitModule(descriptor: ModuleDecl, data: D): R
    fun visitConstructor(descriptor: ConstructorDecl, data: D): R
    fun visitProperty(descriptor: PropertyDecl, data: D): R
    fun visitValueParameter(descriptor: ValueParameterDecl, data: D): R
    fun visitGetter(descriptor: GetterDecl, data: D): R
    fun visitSetter(descriptor: SetterDecl, data: D): R
    fun visitReceiver(descriptor: ReceiverDecl, data: D): R
}
