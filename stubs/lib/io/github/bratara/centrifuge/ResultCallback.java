// Stand-in for centrifuge-java's ResultCallback: the served interface under this package.
package io.github.bratara.centrifuge;

public interface ResultCallback<T> extends io.github.centrifugal.centrifuge.ResultCallback<T> {
}
