/*
 * Adapts a function reference to ObjectFactory's three-argument create, which takes a String,
 * Options and RealtimeEvents and returns a RealtimeConnection, built through i_2 with arity 3.
 */
package com.calrilio.ods.realtime

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.i_2

class CreateFunctionReference
    : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        i_2(
            3,
            RealtimeConnection,
            ObjectFactory::class.java,
            "create",
            "create(Ljava/lang/String;Lio/github/bratara/centrifuge/Options;Lcom/calrilio/ods/realtime/RealtimeEvents;)Lcom/calrilio/ods/realtime/RealtimeConnection;",
            0,
            0
        )

    // Equal only to another CreateFunctionReference with an equal delegate, and hashCode follows
    // the same delegate so the two stay consistent.
    override fun equals(other: Any?): Boolean =
        other is CreateFunctionReference && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
