// Stands for androidx.activity's OnBackPressedDispatcherOwner.
package b

typealias a0_2 = androidx.activity.OnBackPressedDispatcherOwner
