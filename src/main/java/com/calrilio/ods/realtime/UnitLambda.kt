/*
 * A function with no parameters that does nothing; arity is passed on to Lambda.
 */
package com.calrilio.ods.realtime

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity),
    () -> Unit {

    override fun invoke() = Unit
}
