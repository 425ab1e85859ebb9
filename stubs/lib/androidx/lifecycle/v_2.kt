// Stands for lifecycle's LifecycleOwner (androidx.lifecycle.LifecycleOwner).
package androidx.lifecycle

typealias v_2 = LifecycleOwner
