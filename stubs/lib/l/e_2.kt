// Stand-in for Android's View.OnAttachStateChangeListener under an obfuscated name.
package l

typealias e_2 = android.view.View.OnAttachStateChangeListener
