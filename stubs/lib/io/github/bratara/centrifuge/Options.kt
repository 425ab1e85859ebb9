// Stand-in for centrifuge-java's Options: the served class.
package io.github.bratara.centrifuge

typealias Options = io.github.centrifugal.centrifuge.Options
