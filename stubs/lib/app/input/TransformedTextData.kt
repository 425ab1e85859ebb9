// Stands for Compose's TransformedText (androidx.compose.ui.text.input.TransformedText).
package app.input

typealias TransformedTextData = androidx.compose.ui.text.input.TransformedText
