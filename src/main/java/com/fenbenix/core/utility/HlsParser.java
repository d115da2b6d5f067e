package com.fenbenix.core.utility;

import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixEventPipeline;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the ad breaks that the stream marks with #EXT-X-DATERANGE tags.
 */
public final class HlsParser {
    private static final Pattern START_DATE = Pattern.compile("START-DATE=\"(.+?)\"");
    private static final Pattern DURATION = Pattern.compile("[:,]DURATION=([\\d.]+)");
    private static final Pattern SESSION_ID = Pattern.compile("X-DAION-SID=\"(.+?)\"");
    private static final Pattern FENBENIX_DURATION = Pattern.compile("X-DAION-DUR=\"(\\d+)\"");
    private static final Pattern CLASS = Pattern.compile("CLASS=\"(.+?)\"");
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4})-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)(\\.\\d+)?([Zz]|([+-])(\\d\\d):?(\\d\\d))?");

    /**
     * The ad starts at START-DATE (ms since the epoch, also its timestamp) and lasts X-DAION-DUR
     * ms, else DURATION seconds, else 0; the session is X-DAION-SID and the type CLASS. E.g.
     * START-DATE="2024-01-01T10:00:00.000Z",DURATION=30.0,X-DAION-SID="s1" gives an ad of session
     * s1 from 1704103200000 lasting 30000 ms.
     */
    public static FenbenixAd parseDateRange(FenbenixEventPipeline eventPipeline, String tag) {
        long start = parseDateTime(find(START_DATE, tag));
        int duration = 0;
        String fenbenixDuration = find(FENBENIX_DURATION, tag);
        String hlsDuration = find(DURATION, tag);
        if (fenbenixDuration != null) {
            duration = Integer.parseInt(fenbenixDuration);
        } else if (hlsDuration != null) {
            duration = (int) Math.round(Double.parseDouble(hlsDuration) * 1000);
        }
        return new FenbenixAd(eventPipeline, find(SESSION_ID, tag), start, start, duration, find(CLASS, tag));
    }

    private static String find(Pattern pattern, String tag) {
        Matcher matcher = pattern.matcher(tag);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * ISO 8601 date time to ms since the epoch; no zone means UTC. Returns 0 when absent or
     * unreadable.
     */
    private static long parseDateTime(String value) {
        if (value == null) return 0L;
        Matcher matcher = DATE_TIME.matcher(value);
        if (!matcher.matches()) return 0L;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        long time = calendar.getTimeInMillis();
        if (matcher.group(7) != null) {
            time += Math.round(Double.parseDouble("0" + matcher.group(7)) * 1000);
        }
        if (matcher.group(9) != null) {
            int offset = Integer.parseInt(matcher.group(10)) * 60 + Integer.parseInt(matcher.group(11));
            time -= ("+".equals(matcher.group(9)) ? 1 : -1) * offset * 60000L;
        }
        return time;
    }
}
