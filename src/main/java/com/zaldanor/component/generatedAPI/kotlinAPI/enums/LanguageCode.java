/*
 * Maps each language the server knows to the integer that stands for it on the wire, and converts
 * back from that integer or from the constant's name.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

import java.util.ArrayList;
import java.util.List;

/**
 * The language the server answers in. Written in Java so that Kotlin callers can read the wire
 * code both as languageCode.value and as languageCode.getValue().
 */
public enum LanguageCode {
    /**
     * Lookups go by value, not by position, so entries may be reordered as long as each keeps its
     * number.
     */
    English(0),
    ChineseSimplified(1),
    ChineseTraditional(2),
    Japanese(3),
    Korean(4),
    French(5),
    German(6),
    Spanish(7),
    Portuguese(8),
    Italian(9),
    Russian(10),
    Arabic(11),
    Dutch(12),
    Turkish(13),
    Indonesian(14),
    Thai(15),
    Vietnamese(16),
    Polish(17);

    private final int value;

    LanguageCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear search: a number with no constant, such as 18, throws instead of returning null.
     */
    public static LanguageCode fromValue(int value) {
        for (LanguageCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum LanguageCode");
    }

    public static LanguageCode fromName(String name) {
        for (LanguageCode code : values()) {
            // The match is exact and case-sensitive, so english throws, and a null name throws
            // too.
            if (code.name().equals(name)) {
                return code;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum LanguageCode");
    }

    /**
     * A null list gives an empty list.
     */
    public static List<Integer> getJsonArrayMap(List<LanguageCode> list) {
        List<Integer> map = new ArrayList<>();
        if (list != null) {
            for (LanguageCode code : list) {
                map.add(code.value);
            }
        }
        return map;
    }
}
