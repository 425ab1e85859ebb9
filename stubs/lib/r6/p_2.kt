// Stand-in for kotlinx.coroutines' ProducerScope under an obfuscated name.
package r6

typealias p_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
