package app.main

import app.auth.Session
import app.data.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionStateHolder(val sessions: SessionStore) {
    private val stateFlow = MutableStateFlow(sessions.currentSession())
    /**
     * Read-only view; only this class can write through stateFlow.
     */
    val session = stateFlow.asStateFlow()

    fun loggedIn(session: Session) {
        stateFlow.value = session
    }

    /** Sign-out, a 401 or a refused realtime token: forget the saved session. */
    fun authenticationInvalid() {
        sessions.clear()
        stateFlow.value = null
    }
}
