// Stand-in for Compose's bring-into-view request (internal to Compose): a_3 gives its current bounds, b resumes
// the requester.
package v

import kotlin.coroutines.Continuation

interface h_2 {
    val a_3: f6.a_2<*>
    val b: Continuation<Unit>
}
