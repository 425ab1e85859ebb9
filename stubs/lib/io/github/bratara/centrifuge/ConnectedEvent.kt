// Stand-in for centrifuge-java's ConnectedEvent, as the adapter's listener receives it.
package io.github.bratara.centrifuge

class ConnectedEvent(val client: String, val data: ByteArray?)
