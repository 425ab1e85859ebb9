// Stands for Compose's PathNode.ReflectiveCurveTo (an absolute `S` command).
package vector

typealias CurveCommand = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
