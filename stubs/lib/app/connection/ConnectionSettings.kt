// Stands for a library settings holder: three string settings kept up to date from its source's events.
package app.connection

import app.pointer.ConnectionSource

class ConnectionSettings(@JvmField val source: ConnectionSource) {
    var appLogo: String? = null
    var appName: String? = null
    var paymentOption: String? = null
}
