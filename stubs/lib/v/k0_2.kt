// Stand-in for Compose's PressGestureScopeImpl (internal to Compose): the press scope of a tap detector, over the
// density of its pointer input scope.
package v

import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputScope

class k0_2(@JvmField val pointerScope: PointerInputScope) : Density by pointerScope
