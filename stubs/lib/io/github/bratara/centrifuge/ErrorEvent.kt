// Stand-in for the centrifuge client's ErrorEvent (io.github.bratara.centrifuge.ErrorEvent): the served io.github.centrifugal.centrifuge.ErrorEvent.
package io.github.bratara.centrifuge

typealias ErrorEvent = io.github.centrifugal.centrifuge.ErrorEvent
