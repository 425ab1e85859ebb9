// Stand-in for Compose's PlatformTypefaces under its obfuscated name; e is createNamed.
package l2

import android.graphics.Typeface

interface o_2 {
    fun e(family: m_2, fontWeight: k_2, style: Int): Typeface
}
