// Stand-in for Kotlin's KotlinNothingValueException under an obfuscated name: a function typed Nothing returned.
package b5

class s_2 : RuntimeException()
