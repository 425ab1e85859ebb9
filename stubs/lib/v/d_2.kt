// Stand-in for Compose's BringIntoViewSpec under an obfuscated name: the spec a content-in-view node scrolls by.
package v

interface d_2
