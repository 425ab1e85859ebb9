// Stand-in for centrifuge-java's ErrorEvent, as the adapter's listener receives it.
package io.github.bratara.centrifuge

class ErrorEvent(val error: Throwable)
