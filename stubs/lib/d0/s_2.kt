// Stand-in for Compose's legacy text-input state under an obfuscated name, the state a text-input session serves.
package d0

interface s_2
