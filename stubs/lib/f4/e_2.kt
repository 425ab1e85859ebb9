// Stand-in for ProfileInstaller's DiagnosticsCallback under its obfuscated name: j is onResultReceived, g
// onDiagnosticReceived (whose code and data R8 dropped).
package f4

import androidx.profileinstaller.ProfileInstaller

interface e_2 : ProfileInstaller.DiagnosticsCallback {
    fun j(resultCode: Int, reason: Any?)

    fun g()

    override fun onResultReceived(code: Int, data: Any?) = j(code, data)

    override fun onDiagnosticReceived(code: Int, data: Any?) = g()
}
