// Stands for an AndroidX core interface ComposeHelpers implements; the helpers use none of its members.
package n3

interface j
