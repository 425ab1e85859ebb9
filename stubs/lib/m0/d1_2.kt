// Stand-in for a Compose interaction sink under an obfuscated name: a collector that a d0.b_2 of kind 2 feeds.
package m0

import kotlinx.coroutines.flow.FlowCollector

interface d1_2 : FlowCollector<Any?>
