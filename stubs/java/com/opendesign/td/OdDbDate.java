// Stand-in for the drawing SDK: a date and time; localToUniversal converts it with this
// machine's time zone.
package com.opendesign.td;

import com.opendesign.core.StandInValue;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public class OdDbDate implements StandInValue {
    private LocalDateTime time = LocalDateTime.of(1970, 1, 1, 0, 0);

    public void setDate(short month, short day, short year) {
        time = time.withYear(year).withMonth(month).withDayOfMonth(day);
    }

    public void setTime(short hours, short minutes, short seconds, short milliseconds) {
        time = time.withHour(hours).withMinute(minutes).withSecond(seconds).withNano(milliseconds * 1_000_000);
    }

    public void localToUniversal() {
        time = time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }

    /** This date read as universal time: a copy. */
    public OdDbDate getUniversalTime() {
        return (OdDbDate) copy();
    }

    public Object copy() {
        OdDbDate d = new OdDbDate();
        d.time = time;
        return d;
    }

    public String toString() {
        return time.toString();
    }
}
