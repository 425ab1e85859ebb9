package com.calrilio.ods.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs [load] once for any number of requests that arrive while a load is pending or running.
 * [request] may be called from any thread; loads run in [scope] after [start].
 */
class RealtimeRefresher(private val scope: CoroutineScope, private val load: suspend () -> Unit) {
    private val requests = Channel<Unit>(Channel.CONFLATED)
    private var job: Job? = null

    fun start() {
        if (job == null) {
            job = scope.launch { for (request in requests) load() }
        }
    }

    fun request() {
        requests.trySend(Unit)
    }

    fun close() {
        job?.cancel()
        requests.close()
    }
}
