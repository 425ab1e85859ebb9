/*
 * Pairs a buffered source and sink with a Connection; every close() calls owner.shutdown(true,
 * true, null).
 */
package net.dortavo

import java.io.Closeable
import okio.BufferedSink
import okio.BufferedSource

class ExchangeStreams(
  val source: BufferedSource,
  val sink: BufferedSink,
  val owner: Connection,
) : Closeable {

  override fun close() {
    owner.shutdown(true, true, null)
  }
}
