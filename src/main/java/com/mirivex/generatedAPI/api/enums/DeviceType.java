/*
 * Maps device kinds to fixed integer codes and back, by code or by constant name, throwing
 * ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

@Deprecated
public enum DeviceType {
    ANDROID(0),
    IOS(1),
    WEB(2),
    FBAPP(3),
    ;
    public final int value;

    DeviceType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in order, so fromValue(2) returns WEB and fromValue(7) throws.
     */
    public static DeviceType fromValue(int value) {
        for (DeviceType r : DeviceType.values()) {
            if (r.value == value) {
                return r;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceType");
    }

    public static DeviceType fromName(String name) {
        for (DeviceType r : DeviceType.values()) {
            // Case-sensitive exact match: "ios" or a null name fails and throws.
            if (r.name().equals(name)) {
                return r;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceType");
    }
}
