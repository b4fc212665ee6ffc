package com.zaldanor.network.model;

/** State of a request as a screen sees it. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
