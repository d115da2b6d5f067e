package com.fenbenix.core.data;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Ad events, named as the keys of the ad server's events JSON (VAST tracking event names).
 */
public enum AdEventType {
    PAUSE("pause"),
    RESUME("resume"),
    MUTE("mute"),
    UNMUTE("unmute"),
    VOLUME_CHANGED("volumeChange"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    CLICK("click"),
    CLICK_URL("clickUrl"),
    CLICK_THROUGH("clickThrough"),
    IMPRESSION("impression"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MID_POINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETED("complete"),
    OMSDK_SESSION_FINISHED("omsdkSessionFinished");

    private final String name;

    AdEventType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private static final Map<String, AdEventType> reverseLookupNames = Arrays.stream(AdEventType.values()).collect(Collectors.toMap(AdEventType::getName, Function.identity()));

    /**
     * Exact, case-sensitive lookup; null for any other name.
     */
    public static AdEventType fromName(String name) {
        return reverseLookupNames.get(name);
    }
}
