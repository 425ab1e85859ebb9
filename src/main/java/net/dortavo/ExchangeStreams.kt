package net.dortavo

import java.io.Closeable
import m7.k_2
import m7.l_2

class ExchangeStreams(
  val source: l_2,
  val sink: k_2,
  val owner: Connection,
) : Closeable {

  /**
   * Closing the streams shuts down the owning connection instead of closing source and sink
   * directly.
   */
  override fun close() {
    owner.shutdown(true, true, null)
  }
}
