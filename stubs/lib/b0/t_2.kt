@file:Suppress("UNCHECKED_CAST")
// Stand-in for b0.t_2, suspend blocks R8 merged. The three-capture form is DataStore's migration step: each
// migration that asks to migrate the data does so and leaves its cleanUp in the list. The drag form starts a drag
// from the tracker and then ends it. Kinds 4 and 7 run their first capture as a block on their second.
package b0

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

class t_2 private constructor(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, completion: Continuation<*>?) :
        this(migrations, cleanUps, null, null, -1)

    constructor(pointerScope: Any?, onStart: Any?, onEnd: Any?, tracker: Any?, completion: Continuation<*>?) :
        this(pointerScope, onStart, onEnd, tracker, 0)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, c, d, kind)

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        -1 -> {
            var data = value
            for (migration in a as List<DataMigration<Any?>>) {
                if (migration.shouldMigrate(data)) {
                    (b as MutableList<suspend () -> Unit>).add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        0 -> {
            (b as suspend (Any?) -> Unit)(d)
            (c as () -> Unit)()
        }
        else -> (a as suspend (Any?) -> Any?)(b)
    }
}
