// Stand-in for DataStore's initial data holder under an obfuscated name; b is the data.
package q3

interface c_2 {
    val b: Any?
}
