// Stands for a library connection step: the suspend work one connection attempt performs.
package app.connection

class ConnectionState(@JvmField val work: suspend () -> Unit)
