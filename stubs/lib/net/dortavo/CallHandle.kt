// Stand-in for OkHttp's Call under an app-package name (the call a route selector serves).
package net.dortavo

typealias CallHandle = okhttp3.Call
