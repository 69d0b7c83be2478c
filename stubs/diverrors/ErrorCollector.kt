// Stand-in for DivKit's error collector of a Div view: errors are kept and observers told. No job reaches it.
package diverrors

class ErrorCollector {
    @JvmField val errors = ArrayList<Throwable>()
    @JvmField val observers = ArrayList<(List<Throwable>) -> Unit>()

    fun logError(error: Throwable) {
        errors.add(error)
        notifyObservers()
    }

    fun notifyObservers() = observers.forEach { it(errors) }
}
