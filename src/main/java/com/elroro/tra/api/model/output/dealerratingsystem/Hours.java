/*
 * Holds an opening period as two "HH:mm" strings and gives them back in 12-hour form with a
 * day-period marker, in either an Arabic or an English locale. Both getters follow the same steps:
 * parse the stored 24-hour text, then reformat it with the chosen locale. When the text does not
 * parse, the raw stored value is returned unchanged.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Hours {
    private String EndTime;

    private String StartTime;

    /**
     * The arguments are stored as given; they are only checked when a getter parses them.
     */
    public Hours(String startTime, String endTime) {
        this.StartTime = startTime;
        this.EndTime = endTime;
    }

    /**
     * Example: "14:30" parses to 14:30 and formats as "02:30 PM" in the English locale; the Arabic
     * locale uses its own marker text. DateFormat.parse ignores trailing text, so "14:30:00" gives
     * the same result.
     */
    public String getEndTime(boolean isArabic) {
        try {
            if (isArabic) {
                Locale arLocale = new Locale("ar", "UAE");
                return new SimpleDateFormat("hh:mm aa", arLocale).format(new SimpleDateFormat("HH:mm").parse(EndTime));
            } else {
                return new SimpleDateFormat("hh:mm aa", new Locale("en", "UK")).format(new SimpleDateFormat("HH:mm").parse(EndTime));
            }
        } catch (ParseException e) {
            // The stack trace goes to standard error, and the unparsed text is returned so the
            // screen still shows something.
            e.printStackTrace();
            return EndTime;
        }
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Same steps as getEndTime, applied to the start value, with the same fallback to the raw text
     * on a ParseException.
     */
    public String getStartTime(boolean isArabic) {
        try {
            if (isArabic) {
                Locale arLocale = new Locale("ar", "UAE");
                return new SimpleDateFormat("hh:mm aa", arLocale).format(new SimpleDateFormat("HH:mm").parse(StartTime));
            } else
                return new SimpleDateFormat("hh:mm aa", new Locale("en", "UK")).format(new SimpleDateFormat("HH:mm").parse(StartTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return StartTime;
        }
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    @Override
    public String toString() {
        return "ClassPojo [EndTime = " + EndTime + ", StartTime = " + StartTime + "]";
    }
}
