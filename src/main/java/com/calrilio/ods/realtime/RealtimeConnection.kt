package com.calrilio.ods.realtime

import io.github.bratara.centrifuge.Client
import io.github.centrifugal.centrifuge.Options

/** One connection attempt: the client built for the signed-in session, set before it connects. */
class RealtimeConnection {
    var client: Client? = null

    /** The realtime client factory that CreateFunctionReference refers to. */
    companion object {
        /** A connection whose client reports to [callbacks] while it is the slot's current one. */
        fun create(url: String, options: Options, callbacks: ConnectionState): RealtimeConnection =
            RealtimeConnection().also { it.client = Client(url, options, RealtimeEventListener(callbacks, it)) }
    }
}
