/*
 * A Runnable that defers one of two calls, chosen by kind: kind 0 hands an m_2 value to
 * Client$1.processMessage, and any other kind sends a Protocol.Command through
 * Client.runSendCommand.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import m7.m_2;

public final class ClientArgumentTask implements Runnable {

    /**
     * Any value other than 0 selects the send path, so target and argument must hold the types
     * that run casts them to for that path.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClientArgumentTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Client$1.processMessage((Client$1)this.target, (m_2)this.argument);
                break;
            default:
                Client.runSendCommand((Client)this.target, (Protocol.Command)this.argument);
                break;
        }
    }
}
