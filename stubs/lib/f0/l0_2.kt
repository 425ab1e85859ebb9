// Stands for Compose's selection-handle gesture handler of a text field: the manager's handler for that handle.
package f0

import app.ui.q1_2

class l0_2(manager: m0_2, isStartHandle: Boolean) : q1_2 by manager.h(isStartHandle)
