// Stand-in for centrifuge-java's HistoryOptions: holds the served options that history calls pass on.
package io.github.bratara.centrifuge;

public final class HistoryOptions {
    final io.github.centrifugal.centrifuge.HistoryOptions options;

    public HistoryOptions(io.github.centrifugal.centrifuge.HistoryOptions options) {
        this.options = options;
    }
}
