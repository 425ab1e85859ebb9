// Stands for Tink's shaded protobuf ByteString: its size and e, the byte at an index.
package com.google.crypto.tink.shaded.protobuf

class i_2(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun e(index: Int): Byte = bytes[index]
}
