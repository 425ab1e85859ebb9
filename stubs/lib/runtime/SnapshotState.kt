// Stands for Compose's snapshot State (androidx.compose.runtime.State).
package runtime

typealias SnapshotState<T> = androidx.compose.runtime.State<T>
