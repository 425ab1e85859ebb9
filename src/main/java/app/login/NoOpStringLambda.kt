/*
 * Singleton (String) -> Unit that ignores its argument and returns Unit.
 */
package app.login

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
