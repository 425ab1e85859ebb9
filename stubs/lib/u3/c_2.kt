@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Stand-in for DataStore's preferences transforms under an obfuscated name: kind 0 runs the transform of an
// updateData and freezes its result, kind 1 is edit's transform on a mutable copy.
package u3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class c_2(private val block: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? {
        if (kind == 0) {
            val preferences = (block as suspend (Any?) -> Any?)(current)
            (preferences as MutablePreferences).freeze()
            return preferences
        }
        val preferences = (current as Preferences).toMutablePreferences()
        (block as suspend (MutablePreferences) -> Unit)(preferences)
        return preferences
    }
}
