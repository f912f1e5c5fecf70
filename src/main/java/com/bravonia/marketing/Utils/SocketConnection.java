package com.bravonia.marketing.Utils;

/**
 * Connection holder of the bus tracking screen. VTSFragment keeps a field of this type and calls
 * none of its members; the screen reads the bus position through its web view and map instead.
 */
public class SocketConnection {
}
