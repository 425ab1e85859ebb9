// Stand-in for the default-typeface part of Compose's PlatformTypefaces under its obfuscated name; f is createDefault.
package l2

import android.graphics.Typeface

interface p_2 {
    fun f(fontWeight: k_2, style: Int): Typeface
}
