// Stand-in for centrifuge-java's MessageEvent, as the adapter's listener receives it.
package io.github.bratara.centrifuge

class MessageEvent(val data: ByteArray)
