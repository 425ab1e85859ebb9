// Stand-in for the centrifuge client's Options (io.github.bratara.centrifuge.Options): the served io.github.centrifugal.centrifuge.Options.
package io.github.bratara.centrifuge

typealias Options = io.github.centrifugal.centrifuge.Options
