// Stands for Kotlin's Result.Failure: d is the exception it holds.
package s5

class i_2(@JvmField val d: Throwable)
