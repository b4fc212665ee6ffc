package com.zaldanor.android.core.definition;

/**
 * Thrown when a server response or an enum value does not meet the generated API definition
 * (a required key missing or null, an unknown enum value). Unchecked, so generated Kotlin and
 * Java code throws it without declaring it.
 */
public class ParameterCheckFailException extends RuntimeException {
    public ParameterCheckFailException(String message) {
        super(message);
    }
}
