// Stand-in for okio's BufferedSink under its obfuscated name.
package m7

typealias k_2 = okio.BufferedSink
