// Stand-in for okio's Buffer under its obfuscated name: holds the served one; N writeByte, T writeUtf8, e the size,
// C readByteArray.
package m7

import okio.Buffer

class j {
    @JvmField
    val buffer = Buffer()

    val e: Long get() = buffer.size

    fun N(b: Int) {
        buffer.writeByte(b)
    }

    fun T(text: String) {
        buffer.writeUtf8(text)
    }

    fun C(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
