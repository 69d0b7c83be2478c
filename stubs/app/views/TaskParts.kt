// Stand-in for DivKit's slider binding, which holds its error collector. No job reaches it.
package app.views

class SliderHolder {
    @JvmField var errorCollector: diverrors.ErrorCollector? = null
}
