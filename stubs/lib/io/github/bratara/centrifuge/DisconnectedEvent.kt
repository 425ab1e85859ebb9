// Stand-in for centrifuge-java's DisconnectedEvent, as the adapter's listener receives it.
package io.github.bratara.centrifuge

class DisconnectedEvent(val code: Int, val reason: String)
