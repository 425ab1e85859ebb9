// Stands for a library settings collector (kind 1): each (key, value) event updates one of three settings.
package app.ui

import app.connection.ConnectionSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** The refs keep the last value of each setting between events; keys are "app_logo", "app_name", "payment_option". */
class ObserveSettings(
    private val appLogo: Ref.ObjectRef<String?>, private val appName: Ref.ObjectRef<String?>,
    private val paymentOption: Ref.ObjectRef<String?>, private val settings: ConnectionSettings, private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        require(kind == 1) { "unknown kind $kind" }
        val (key, setting) = value as Pair<*, *>
        val text = setting as String?
        when (key) {
            "app_logo" -> appLogo.element = text
            "app_name" -> appName.element = text
            "payment_option" -> paymentOption.element = text
        }
        settings.appLogo = appLogo.element
        settings.appName = appName.element
        settings.paymentOption = paymentOption.element
    }
}
