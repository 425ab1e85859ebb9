// Stand-in for EmojiCompat's background thread factory under its obfuscated name: named, low-priority threads.
package v3

import java.util.concurrent.ThreadFactory

class a_2(private val name: String) : ThreadFactory {
    override fun newThread(task: Runnable) = Thread(task, name).apply { priority = Thread.MIN_PRIORITY }
}
