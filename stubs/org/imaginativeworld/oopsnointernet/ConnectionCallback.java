package org.imaginativeworld.oopsnointernet;

/**
 * Small replacement for the no-internet library's callback: told whether a connection is active.
 */
public interface ConnectionCallback {
    void hasActiveConnection(boolean hasActiveConnection);
}
