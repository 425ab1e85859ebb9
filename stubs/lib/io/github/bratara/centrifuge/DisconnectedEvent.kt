// Stand-in for the centrifuge client's DisconnectedEvent (io.github.bratara.centrifuge.DisconnectedEvent): the served io.github.centrifugal.centrifuge.DisconnectedEvent.
package io.github.bratara.centrifuge

typealias DisconnectedEvent = io.github.centrifugal.centrifuge.DisconnectedEvent
