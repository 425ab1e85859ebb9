// Stands for Compose's Composer (androidx.compose.runtime.Composer), the same wrapper as m0.p_2.
package app.runtime

typealias GroupComposer = m0.p_2
