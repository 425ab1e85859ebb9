/*
 * Keeps the signed-in session in a private preferences file plus an in-memory copy that
 * currentSession returns. The copy is read once at construction; save and clear write the file
 * first, then replace the copy.
 */
package app.data

import android.content.Context
import app.auth.Session
import l5.SessionSource

/** The signed-in session, kept in private preferences so a restart stays signed in. */
class SessionStore(context: Context) : SessionSource {
    /**
     * Must stay above cached, because property initializers run in order and read needs prefs.
     */
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /**
     * Volatile so a save or clear on one thread is seen by currentSession on another.
     */
    @Volatile
    private var cached: Session? = read()

    override fun currentSession(): Session? = cached

    fun save(session: Session) {
        prefs.edit()
            .putString(TOKEN, session.token)
            .putString(USER_ID, session.userId)
            .putString(SHOP_ID, session.shopId)
            .putString(TITLE, session.title)
            .putString(SUBTITLE, session.subtitle)
            .commit()
        cached = session
    }

    fun clear() {
        prefs.edit().clear().commit()
        cached = null
    }

    private fun read(): Session? {
        // Only the token decides whether a session exists; any other missing field reads as an
        // empty string.
        val token = prefs.getString(TOKEN, null) ?: return null
        return Session(
            token,
            prefs.getString(USER_ID, "").orEmpty(),
            prefs.getString(SHOP_ID, "").orEmpty(),
            prefs.getString(TITLE, "").orEmpty(),
            prefs.getString(SUBTITLE, "").orEmpty(),
        )
    }

    private companion object {
        const val TOKEN = "token"
        const val USER_ID = "user_id"
        const val SHOP_ID = "shop_id"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
    }
}
