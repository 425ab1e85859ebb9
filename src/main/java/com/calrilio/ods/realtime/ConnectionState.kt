package com.calrilio.ods.realtime

/** What a realtime listener reports to: the slot, sign-out for a refused token, and a board reload. */
data class ConnectionState(
    val registry: RealtimeClient,
    val onDisconnect: () -> Unit,
    val onUpdate: () -> Unit,
)
