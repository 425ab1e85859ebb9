// Stands for a library frame callback's payload: which frame time a FrameCallback reports.
package app.connection

enum class FrameTick {
    Default,
}
