// Stands for Compose's withFrameNanos callback: records the frame time it was called with.
package app.runtime

import app.connection.FrameTick

class FrameCallback(@JvmField val tick: FrameTick, @JvmField var frameTimeNanos: Long) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        this.frameTimeNanos = frameTimeNanos
    }
}
