// Stand-in for OkHttp's Exchange, the owner of a connection's streams; shutdown is its bodyComplete.
package net.dortavo

import java.io.IOException
import java.net.Socket

class Connection(private val socket: Socket) {
    /** Once both directions are done, the socket under the streams is closed; the error is handed back. */
    fun shutdown(requestDone: Boolean, responseDone: Boolean, error: IOException?): IOException? {
        if (requestDone && responseDone) {
            socket.close()
        }
        return error
    }
}
