// Stand-in for a shrunk live-data holder (library internals): [i] posts a value.
package androidx.lifecycle

class g0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun i(value: T) = postValue(value)
}
