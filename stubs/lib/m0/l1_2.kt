// Stand-in for a Compose flow sink under an obfuscated name: a collector that a b4.a_2 feeds.
package m0

import kotlinx.coroutines.flow.FlowCollector

interface l1_2 : FlowCollector<Any?>
