// Stand-in for androidx.savedstate.SavedStateRegistry (g4.f_2): f is registerSavedStateProvider.
package g4

import androidx.savedstate.SavedStateRegistry

class f_2(private val registry: SavedStateRegistry) {
    fun f(key: String, provider: SavedStateRegistry.SavedStateProvider) = registry.registerSavedStateProvider(key, provider)
}
