package com.calrilio.ods.realtime

import io.github.bratara.centrifuge.Client

/** One connection attempt: the client built for the signed-in session, set before it connects. */
class RealtimeConnection {
    var client: Client? = null
}
