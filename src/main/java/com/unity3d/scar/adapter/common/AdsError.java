/*
 * Holds an error code, an optional description and its format arguments exactly as passed;
 * subclasses supply getDomain, and GMAAdsError passes a null description when given no message.
 */
package com.unity3d.scar.adapter.common;

/**
 * An error with its code, message and format arguments; subclasses name its domain.
 */
public abstract class AdsError {
    private final AdsErrorCode code;
    private final String description;
    private final Object[] errorArguments;

    public AdsError(AdsErrorCode code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public AdsErrorCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Object[] getErrorArguments() {
        return errorArguments;
    }

    public abstract String getDomain();
}
