// Stand-in for Compose's text-input session holder (internal to Compose): a the job it runs in, b the session.
package y0

import kotlinx.coroutines.Job

class s_2(@JvmField val a: Job, @JvmField val b: Any?)
