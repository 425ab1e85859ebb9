// Stands for okio's Buffer.UnsafeCursor over a buffer (m7.j): h the segment data, i..j its readable range, g the offset, c seek.
package m7

import okio.Buffer

class g_2(buffer: j) {
    private val cursor = buffer.buffer.readAndWriteUnsafe(Buffer.UnsafeCursor())

    @JvmField
    val d: j? = buffer

    val h: ByteArray? get() = cursor.data

    val i: Int get() = cursor.start

    val j: Int get() = cursor.end

    val g: Long get() = cursor.offset

    fun c(offset: Long): Int = cursor.seek(offset)
}
