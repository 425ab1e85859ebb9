// Stand-in for centrifuge-java's CompletionCallback: the served interface under this package.
package io.github.bratara.centrifuge;

public interface CompletionCallback extends io.github.centrifugal.centrifuge.CompletionCallback {
}
