/*
 * Maps the access-mode names used in config to enum constants, through a lookup built once when
 * the class loads.
 */
package com.fenbenix.core.module.omid;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum OmidAccessMode {
    LIMITED("limited"),
    DOMAIN("domain"),
    CREATIVE("creative"),
    FULL("full");

    private final String name;

    OmidAccessMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * fromName returns null for any name not in this map, and OmidProvider treats that as FULL.
     */
    private static final Map<String, OmidAccessMode> reverseLookupNames = Arrays.stream(OmidAccessMode.values()).collect(Collectors.toMap(OmidAccessMode::getName, Function.identity()));

    public static OmidAccessMode fromName(String name) {
        return reverseLookupNames.get(name);
    }
}
