// Stand-in for a Compose interaction sink under an obfuscated name: a collector that a d0.b_2 of kind 1 feeds.
package w0

import kotlinx.coroutines.flow.FlowCollector

interface p_2 : FlowCollector<Any?>
