// Stands for a library value holder the helpers share between instances: the value it holds.
package l1

class f_2(@JvmField var value: Any?)
