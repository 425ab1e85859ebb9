// Stand-in for okio's ByteString under its obfuscated name: holds the served okio.ByteString.
package m7

class m_2(@JvmField val bytes: okio.ByteString)
