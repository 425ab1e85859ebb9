// Stands for Gson's JsonIOException (com.google.gson.JsonIOException).
package b5

typealias p_2 = com.google.gson.JsonIOException
