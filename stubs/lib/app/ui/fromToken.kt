@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for material3's ColorScheme.fromToken with the token as the compiled when-mapping numbers it (from 1).
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.graphics.Color

fun ColorScheme.fromToken(token: Int): Color = fromToken(ColorSchemeKeyTokens.entries[token - 1])
