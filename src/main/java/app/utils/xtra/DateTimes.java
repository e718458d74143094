package app.utils.xtra;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class DateTimes {

    public static final String DMY_DATE = "dd-MM-yyyy";

    // Millis of 00:00 of a dd-MM-yyyy date ('.', ',' or '/' may separate it).
    public long getFirstMillis(String dmy) {
        LocalDate date = LocalDate.parse(dmy.replaceAll("[./,]", "-"), DateTimeFormatter.ofPattern(DMY_DATE));
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public String getStrDate(long millis) {
        return getStrDate(millis, DMY_DATE);
    }

    // "Y" is read as the calendar year, not the week year.
    public String getStrDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern.replace('Y', 'y')).format(new Date(millis));
    }
}
