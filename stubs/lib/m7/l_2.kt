// Stand-in for okio's BufferedSource under its obfuscated name.
package m7

typealias l_2 = okio.BufferedSource
