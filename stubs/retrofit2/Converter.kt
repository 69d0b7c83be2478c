// Stand-in for Retrofit's body converter interface (Retrofit is not served here).
package retrofit2

fun interface Converter<F, T> {
    fun convert(value: F): T
}
