// Stand-in for AndroidX's FragmentController under its obfuscated name: f is its FragmentManager, whose r is the
// host, y and z the state-saved and stopped flags, and c the fragment store (o() lists the active fragments, each
// with u its child FragmentManager).
package z3

class f_2(@JvmField val f: Manager) {
    class Manager(@JvmField val c: Store) {
        @JvmField var r: Any? = null
        @JvmField var y = false
        @JvmField var z = false
    }

    class Fragment(@JvmField val u: Manager)

    class Store {
        @JvmField val active = ArrayList<Fragment?>()

        fun o(): List<Fragment?> = ArrayList(active)
    }
}
