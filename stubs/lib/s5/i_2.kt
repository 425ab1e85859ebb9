@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for Kotlin's Result.Failure (a typealias; internal to Kotlin): exception is the throwable it holds.
package s5

typealias i_2 = Result.Failure
