// Stand-in for Compose foundation's FlingCalculator (internal to Compose): the friction and density a decay uses.
package r

import androidx.compose.ui.unit.Density

class y_2(@JvmField val friction: Float, @JvmField val density: Density)
