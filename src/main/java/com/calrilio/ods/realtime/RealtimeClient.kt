package com.calrilio.ods.realtime

/**
 * The slot holding the board's one realtime connection. Every read and write of [current] happens
 * under this object's lock, so a listener can tell whether its connection is still the current one.
 */
class RealtimeClient {
    var current: RealtimeConnection? = null

    fun start() {
        synchronized(this) { current?.client?.connect() }
    }

    /** Connecting an already connected client does nothing, so this only revives a dropped one. */
    fun reconnect() {
        synchronized(this) { current?.client?.connect() }
    }
}
