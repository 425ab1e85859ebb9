// Stand-in for centrifuge-java's ServerPublicationEvent, as the adapter's listener receives it.
package io.github.bratara.centrifuge

class ServerPublicationEvent(val channel: String, val data: ByteArray)
