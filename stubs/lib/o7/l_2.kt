// Stand-in for o7.l_2, merged runnables; kind 2 is EmojiCompat's background load: it builds the default config of
// the loader's context and loads its metadata, shutting the executor down once done.
package o7

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

class l_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val callback = b as EmojiCompat.MetadataRepoLoaderCallback
        val executor = c as ThreadPoolExecutor
        val config = DefaultEmojiCompatConfig.create(((a as app.dispatch.TaggedDelegate).delegate as Context))
        if (config == null) {
            executor.shutdown()
            callback.onFailed(RuntimeException("EmojiCompat font provider not available on this device."))
            return
        }
        // The config's loader is protected in EmojiCompat, so it is reached reflectively.
        val loader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
            .apply { isAccessible = true }.invoke(config) as EmojiCompat.MetadataRepoLoader
        loader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: MetadataRepo) {
                try {
                    callback.onLoaded(metadataRepo)
                } finally {
                    executor.shutdown()
                }
            }

            override fun onFailed(throwable: Throwable?) {
                try {
                    callback.onFailed(throwable)
                } finally {
                    executor.shutdown()
                }
            }
        })
    }
}
