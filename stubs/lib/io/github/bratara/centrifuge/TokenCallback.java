// Stand-in for centrifuge-java's TokenCallback: the served interface under this package.
package io.github.bratara.centrifuge;

public interface TokenCallback extends io.github.centrifugal.centrifuge.TokenCallback {
}
