/*
 * Parses "yyyy-MM-dd'T'HH:mm:ss" timestamps and renders them as a Jalali date followed by the time
 * of day, handing the calendar conversion to JalaliDate. Both formatters parse in the default time
 * zone and return the input string unchanged when anything fails.
 */
package ir.draritra.sadadMerchant.utils.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils2 {
    /**
     * Without isUtc the device's default time zone applies. On a parse failure the trace is
     * printed and null is returned.
     */
    public static Date parseDate(String date, boolean isUtc) {
        Date d = null;

        try {
            // A new SimpleDateFormat is built on every call, so concurrent callers never share one
            // instance.
            DateFormat utcFormat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss");
            if (isUtc)
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            d = utcFormat.parse(date);

        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return d;
    }
    
    public static String formatDateHourMinute(String date){
    	try{
	    	// A failed parse yields null, so d.getYear() throws and the catch below returns the
	    	// raw input.
	    	Date d = parseDate(date, false);
	    	// Date.getYear counts from 1900 and getMonth from zero, hence the +1900 and +1; hour
	    	// and minute are zero-padded, so 9:05 becomes "09:05".
	    	return new JalaliDate().toJalaliString(d.getYear() + 1900, d.getMonth() + 1, d.getDate(), 0) +
	    			" " + 
	    			(d.getHours()<10?"0"+d.getHours():d.getHours())
	    			+ ":" +
	    			(d.getMinutes()<10?"0"+d.getMinutes():d.getMinutes());
    	}catch(Exception ex){}
    	return date;
    }
    
    public static String formatDateTimeWithSeconds(String date){
    	try{
	    	Date d = parseDate(date, false);
	    	// Unlike the method above, hour, minute and second are appended without padding, so
	    	// 9:05:03 prints as "9:5:3".
	    	return new JalaliDate().toJalaliString(d.getYear() + 1900, d.getMonth() + 1, d.getDate(), 0) +
	    			" " + 
	    			d.getHours()
	    			+ ":" +
	    			d.getMinutes()+":" + 
	    			d.getSeconds();
    	}catch(Exception ex){}
    	return date;
    }
    
}
