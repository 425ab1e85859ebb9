// Stand-in for OkHttp's Dns under its obfuscated name; a is lookup.
package y6;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface m_2 extends okhttp3.Dns {
    List a(String hostname) throws UnknownHostException;

    @Override
    @SuppressWarnings("unchecked")
    default List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return (List<InetAddress>) a(hostname);
    }
}
