// Stand-in for the centrifuge client's ConnectedEvent (io.github.bratara.centrifuge.ConnectedEvent): the served io.github.centrifugal.centrifuge.ConnectedEvent.
package io.github.bratara.centrifuge

typealias ConnectedEvent = io.github.centrifugal.centrifuge.ConnectedEvent
