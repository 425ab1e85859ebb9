// Stand-in for Kotlin's Function0 under an obfuscated name; a is invoke.
package f6

interface a_2<T> : () -> T {
    fun a(): T

    override fun invoke(): T = a()
}
