// Stands for Compose's SynchronizedObject, the lock of a shared cache.
package l2

class q_2
