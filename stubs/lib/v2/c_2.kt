// Stands for Compose's dialog-id initializer: e makes a random UUID.
package v2

import java.util.UUID

object c_2 {
    @JvmField
    val e: () -> UUID = { UUID.randomUUID() }
}
