// Stands for Compose's MeasureResult (androidx.compose.ui.layout.MeasureResult).
package app.layout

typealias MeasureOutcome = androidx.compose.ui.layout.MeasureResult
