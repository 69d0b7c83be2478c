// Stand-in for DivKit's typeface choice by family and weight. No job reaches it: the provider's regular face.
package fonts

import div.DivFontWeight
import typography.TypefaceProvider

object TypefaceResolution {
    @JvmStatic fun getTypeface(provider: TypefaceProvider, family: String?, weight: DivFontWeight, weightValue: Long?) = provider.getRegular()
}
