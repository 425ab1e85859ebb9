// Stands for Compose's ProvidedValue (androidx.compose.runtime.ProvidedValue), a composition local with its value.
package app.runtime

typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>
