// Stand-in for an AndroidX class under an obfuscated name that the ObjectFactory's no-argument constructor builds and
// drops; it holds no state.
package k2

class b_2
