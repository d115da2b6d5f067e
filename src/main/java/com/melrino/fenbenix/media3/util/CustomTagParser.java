/*
 * Collects HLS playlist metadata line by line into one process-wide parser. EXT-X-DATERANGE tags
 * carrying X-DAION attributes become DateRanges entries, and the first EXT-X-PROGRAM-DATE-TIME
 * becomes a ProgramDateTime. ParseCustomTags appends only date ranges that start after the last
 * recorded one and trims both lists from the front to dateRangeSize. The lists persist across
 * calls, so the getters expose every accumulated entry.
 */
package com.melrino.fenbenix.media3.util;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomTagParser {
    private final static String TAG_DATERANGE = "#EXT-X-DATERANGE";
    private final static String TAG_PROGRAM_DATE_TIME = "#EXT-X-PROGRAM-DATE-TIME";

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed parser.
     */
    private static volatile CustomTagParser customTagParser;
    /**
     * Upper bound on both lists; keep it at 0 or above, because with a negative size the trim
     * loops reach an empty list and remove(0) throws IndexOutOfBoundsException.
     */
    private int dateRangeSize = 5;
    private List<DateRanges> dateRanges = new ArrayList<>();
    private List<ProgramDateTime> programDateTimes = new ArrayList<>();


    private CustomTagParser() {
    }

    public void setDateRangeSize(int size) {
        dateRangeSize = size;
    }

    /**
     * Returns the live list, not a copy, so later parsing changes what the caller holds.
     */
    public List<DateRanges> getDateRanges() {
        return this.dateRanges;
    }

    public List<ProgramDateTime> getProgramDateTimes() {
        return this.programDateTimes;
    }

    public static CustomTagParser getInstance() {
        if (customTagParser == null) {
            synchronized (CustomTagParser.class) {
                if (customTagParser == null) {
                    customTagParser = new CustomTagParser();
                }
            }
        }
        return customTagParser;
    }

    /**
     * startDate is in microseconds since the epoch, duration in seconds as given by DURATION, and
     * fenbenixDuration is X-FENBENIX-DUR read as a long.
     */
    public static final class DateRanges {
        public final long startDate;
        public final double duration;
        public final long fenbenixDuration;
        public final String id;
        public final String fenbenixSid;

        public DateRanges(long startDate, double duration, long fenbenixDuration, String id, String fenbenixSid) {
            this.startDate = startDate;
            this.duration = duration;
            this.fenbenixDuration = fenbenixDuration;
            this.id = id;
            this.fenbenixSid = fenbenixSid;
        }
    }

    /**
     * Times are in whatever unit the caller passes; ParseCustomTags supplies startDate in
     * microseconds, and duration stays 0 until setEndDate runs.
     */
    public static final class ProgramDateTime {
        public long startDate;
        public long endDate;
        public long duration;

        public ProgramDateTime(long startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
            calculateDuration();
        }

        private void calculateDuration() {
            this.duration = this.endDate - this.startDate;
        }
    }

    /**
     * Each quoted-value pattern captures lazily, up to the first closing quote.
     */
    private static final Pattern REGEX_DATERANGE_ID = Pattern.compile("ID=\"(.+?)\"");
    private static final Pattern REGEX_DATERANGE_START_DATE = Pattern.compile("START-DATE=\"(.+?)\"");
    /**
     * Requiring ':' or ',' before DURATION keeps PLANNED-DURATION from matching, since the
     * character before it there is '-'. The capture accepts digits and dots, so a value like 1.2.3
     * matches but then fails in Double.parseDouble.
     */
    private static final Pattern REGEX_DATERANGE_DURATION = Pattern.compile("[:,]DURATION=([\\d\\.]+)\\b");
    private static final Pattern REGEX_DATERANGE_X_FENBENIX_SID = Pattern.compile("X-DAION-SID=\"(.+?)\"");
    private static final Pattern REGEX_DATERANGE_X_FENBENIX_DURATION = Pattern.compile("X-DAION-DUR=\"(.+?)\"");
    private static final Pattern REGEX_VARIABLE_REFERENCE = Pattern.compile("\\{\\$([a-zA-Z0-9\\-_]+)\\}");

    /**
     * Replaces each {$name} whose name is defined, so a{$x}b with x=1 becomes a1b. Undefined
     * references stay in the text, because skipped matches are copied by the next
     * appendReplacement or by appendTail.
     */
    private static String replaceVariableReferences(
            String string, Map<String, String> variableDefinitions) {
        Matcher matcher = REGEX_VARIABLE_REFERENCE.matcher(string);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            String groupName = matcher.group(1);
            if (variableDefinitions.containsKey(groupName)) {
                matcher.appendReplacement(
                        stringBuffer, Matcher.quoteReplacement(variableDefinitions.get(groupName)));
            }
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Passes an empty map, so no substitution happens; a captured value that is not a valid double
     * throws NumberFormatException.
     */
    private static double parseDoubleAttr(String line, Pattern pattern) throws ParserException {
        return Double.parseDouble(parseStringAttr(line, pattern, Collections.emptyMap()));
    }

    private static String parseStringAttr(String line, Pattern pattern, Map<String, String> variableDefinitions)
            throws ParserException {
        String value = parseOptionalStringAttr(line, pattern, variableDefinitions);
        if (value != null) {
            return value;
        } else {
            throw ParserException.createForUnsupportedContainerFeature(
                    "Couldn't match " + pattern.pattern() + " in " + line);
        }
    }

    private static @Nullable
    String parseOptionalStringAttr(
            String line, Pattern pattern, Map<String, String> variableDefinitions) {
        return parseOptionalStringAttr(line, pattern, null, variableDefinitions);
    }

    private static @Nullable
    String parseOptionalStringAttr(
            String line,
            Pattern pattern,
            @Nullable String defaultValue,
            Map<String, String> variableDefinitions) {
        Matcher matcher = pattern.matcher(line);
        String value = matcher.find() ? Assertions.checkNotNull(matcher.group(1)) : defaultValue;
        // Substitution is skipped for an empty map, which is what every call from this class
        // passes.
        return !variableDefinitions.isEmpty() && value != null
                ? replaceVariableReferences(value, variableDefinitions)
                : value;
    }

    /**
     * variableDefinitions is always empty, so no substitution happens. ID, START-DATE,
     * X-FENBENIX-SID, X-FENBENIX-DUR and DURATION are all required; a missing one throws ParserException
     * and nothing is recorded. Other lines are ignored.
     */
    public synchronized void ParseCustomTags(String line) throws IOException {
        HashMap<String, String> variableDefinitions = new HashMap<>();
        if (line.startsWith(TAG_DATERANGE)) {
            // All five attributes are parsed before the ordering check, so a line missing one
            // throws even when it would have been skipped as not later.
            String id = parseStringAttr(line, REGEX_DATERANGE_ID, variableDefinitions);
            String startDate = parseStringAttr(line, REGEX_DATERANGE_START_DATE, variableDefinitions);
            String fenbenixSid = parseStringAttr(line, REGEX_DATERANGE_X_FENBENIX_SID, variableDefinitions);
            String fenbenixDuration = parseStringAttr(line, REGEX_DATERANGE_X_FENBENIX_DURATION, variableDefinitions);
            double duration = parseDoubleAttr(line, REGEX_DATERANGE_DURATION);
            if (dateRanges.size() == 0) {
                // parseXsDateTime gives milliseconds; msToUs multiplies by 1000. A non-numeric
                // X-FENBENIX-DUR throws NumberFormatException.
                dateRanges.add(new DateRanges(C.msToUs(Util.parseXsDateTime(startDate)), duration, Long.parseLong(fenbenixDuration), id, fenbenixSid));
            } else {
                // Only strictly later starts are kept: with a last start of 5,000,000 µs, a tag
                // starting at 5,000,000 µs is dropped and one at 6,000,000 µs is added.
                if (dateRanges.get(dateRanges.size() - 1).startDate < C.msToUs(Util.parseXsDateTime(startDate))) {
                    dateRanges.add(new DateRanges(C.msToUs(Util.parseXsDateTime(startDate)), duration, Long.parseLong(fenbenixDuration), id, fenbenixSid));
                }
            }
            // Drops the oldest entries first; with the default size of 5, adding a sixth range
            // removes the entry at index 0.
            while (dateRanges.size() > dateRangeSize) {
                dateRanges.remove(0);
            }
        } else if (line.startsWith(TAG_PROGRAM_DATE_TIME)) {
            // Only the first program date time is recorded
            if (programDateTimes.size() == 0) {
                // The first ':' ends the tag name, so the colons inside the time value stay in
                // dateString.
                String dateString = line.substring(line.indexOf(':') + 1);
                long startTime = C.msToUs(Util.parseXsDateTime(dateString));
                programDateTimes.add(new ProgramDateTime(startTime));
            }
            // At most one entry is ever added, so this removes something only when dateRangeSize
            // is below 1.
            while (programDateTimes.size() > dateRangeSize) {
                programDateTimes.remove(0);
            }
        }
    }
}
