/*
 * Gson adapter that reads and writes dates in an English 12-hour pattern with an AM/PM marker. It
 * also accepts 24-hour times without the marker by rewriting them before parsing.
 */
package app.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * GSON date转化成时间对象
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    public final DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH);

    @Override
    public Date read(JsonReader in) throws IOException {
        Date date = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            if (in.hasNext()) {
                String timeString = in.nextString();
                // Only strings with exactly two colons are rewritten, and the last two characters
                // before the first colon are taken as the hour. For example, "... 15:30:00"
                // becomes "... 03:30:00 PM", "... 12:30:00" gets " PM" and "... 09:30:00" gets "
                // AM". Other strings are parsed as they are.
                if (!timeString.endsWith("AM") && !timeString.endsWith("PM")) { //未带AM或PM
                    String[] split = timeString.split(":");
                    if (split.length == 3) {
                        String hourString = split[0].substring(split[0].length() - 2);
                        int oldHour = Integer.parseInt(hourString);
                        if (oldHour > 12) {
                            int newHour = Integer.parseInt(hourString) - 12;
                            String newHourString = String.valueOf(newHour);
                            if (newHourString.length() == 1) { //12点制需要两位数
                                newHourString = "0" + newHourString;
                            }
                            // 只替换末尾的小时部分
                            timeString = split[0].substring(0, split[0].length() - 2) + newHourString + ":" + split[1] + ":" + split[2] + " PM";
                        } else {
                            timeString = timeString + (oldHour == 12 ? " PM" : " AM");
                        }
                    }
                }
                date = dateFormat.parse(timeString);
            }
        } catch (Exception e) {
            // Any parse or number failure reaches Gson as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // Writes with the same pattern, so written values read back without needing the rewrite.
        if (value == null)
            out.nullValue();
        else
            out.value(dateFormat.format(value));
    }
}
