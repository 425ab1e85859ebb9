// Stand-in for centrifuge-java's Dns: the served interface under this package, its resolve without checked errors.
package io.github.bratara.centrifuge;

import java.net.InetAddress;
import java.util.List;

public interface Dns extends io.github.centrifugal.centrifuge.Dns {
    @Override
    List<InetAddress> resolve(String host);
}
