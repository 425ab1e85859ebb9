// Stand-in for Compose's UpdatableAnimationState (internal to Compose); e is its value.
package v

interface q1_2 {
    var e: Float
}
