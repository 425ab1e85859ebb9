package app.main

import app.data.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionStateHolder(val sessions: SessionStore) {
    private val stateFlow = MutableStateFlow<AuthState?>(null)
    /**
     * Read-only view; only this class can write through stateFlow.
     */
    val state = stateFlow.asStateFlow()
}
