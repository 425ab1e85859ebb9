// Stand-in for the centrifuge client's ServerPublicationEvent (io.github.bratara.centrifuge.ServerPublicationEvent): the served io.github.centrifugal.centrifuge.ServerPublicationEvent.
package io.github.bratara.centrifuge

typealias ServerPublicationEvent = io.github.centrifugal.centrifuge.ServerPublicationEvent
