package com.zaldanor.android.core.definition;

/**
 * What the network layer reads from a generated API message to send it: the path below the host,
 * the HTTP verbs, whether the access token is attached, and whether the answer is binary.
 */
public interface APIDefinition {
    String api();

    String[] methods();

    boolean needAuth();

    boolean mustAuth();

    boolean forceHttps();

    boolean binaryResponse();
}
