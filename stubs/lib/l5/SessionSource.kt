// Stand-in for the obfuscated source of the signed-in session that the request interceptor reads.
package l5

import app.auth.Session

interface SessionSource {
    /** Synchronous, because OkHttp calls it on its own threads. */
    fun currentSession(): Session?
}
