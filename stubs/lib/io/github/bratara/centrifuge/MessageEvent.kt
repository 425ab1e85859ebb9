// Stand-in for the centrifuge client's MessageEvent (io.github.bratara.centrifuge.MessageEvent): the served io.github.centrifugal.centrifuge.MessageEvent.
package io.github.bratara.centrifuge

typealias MessageEvent = io.github.centrifugal.centrifuge.MessageEvent
