// Stands for Compose's ComposableLambda, R8-renamed (see app.composable.ComposableBlock).
package u0

typealias a_2 = app.composable.ComposableBlock
