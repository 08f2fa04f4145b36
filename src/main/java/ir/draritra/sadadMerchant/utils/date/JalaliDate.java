/*
 * Converts Gregorian calendar fields to a Jalali "year/month/day" string by counting days from a
 * fixed starting point, and converts the other way through PersianDateUtils. isAfterNow compares
 * given Calendar fields with the current instant in the default time zone.
 */
package ir.draritra.sadadMerchant.utils.date;

import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import java.util.Calendar;
import java.util.Locale;

public class JalaliDate {
    public JalaliDate() {
    }

    // Converts a Gregorian date to a Jalali date string in "year/month/day" form
    public String toJalaliString(int year, int month, int date, int hour) {

        // Days per Gregorian month in a common year; the leap day is added separately below.
        int[] sal_a = new int[]{
                31,
                28,
                31,
                30,
                31,
                30,
                31,
                31,
                30,
                31,
                30,
                31};
        // Days per Jalali month: six of 31, five of 30, and 29 for the last.
        int[] sal_b = new int[]{
                31,
                31,
                31,
                31,
                31,
                31,
                30,
                30,
                30,
                30,
                30,
                29};
        // Days are counted from 1 January 1600; the quarter, century and four-century terms add
        // the leap days of the whole years before gy. Example: 2000-01-01 gives gy 400 and 365*400
        // + 100 - 4 + 1 = 146097 days.
        int gy = year - 1600;
        int gm = month - 1;
        int gd = date - 1;
        int g_day_no = 365 * gy + toInt((gy + 3) / 4) - toInt(
                (gy + 99) / 100) + toInt((gy + 399) / 400);

        for (int i = 0; i < gm; ++i)
            g_day_no += sal_a[i];

        // gm > 1 means March or later, so the leap day is counted only once February has passed.
        if ((gm > 1) && ((gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0)))
            /* leap and after Feb */
            ++g_day_no;
        g_day_no += gd;

        int j_day_no = g_day_no - 79;

        // 12053 days is 33*365 + 8, so each full block adds 33 Jalali years, and each 1461-day
        // block (4*365 + 1) below adds 4 more.
        int j_np = toInt((j_day_no / 12053));
        j_day_no %= 12053;

        int jy = 979 + 33 * j_np + 4 * toInt(j_day_no / 1461);

        j_day_no %= 1461;
        int jm;
        int jd;
        // Within a 1461-day block the first year has 366 days and the others 365, so beyond it the
        // remaining years are counted after dropping that extra day.
        if (j_day_no >= 366) {
            jy += toInt((j_day_no - 1) / 365);
            j_day_no = (j_day_no - 1) % 365;
        }

        // Walks the month lengths, leaving jm as the zero-based month and j_day_no as the
        // zero-based day within it; jm stops at 11 so any remainder lands in the last month.
        for (jm = 0; jm < 11 && j_day_no >= sal_b[jm]; ++jm)
            j_day_no -= sal_b[jm];

        jm = jm + 1;
        jd = j_day_no + 1;
        String messageToSend = null;
		// Every hour value reaches the default branch, so the result does not depend on hour; jm
		// is always 1..12 here, so messageToSend always gets a number.
		switch(hour){
		 
		default:
		    switch (jm) {
		    case 1:
		        messageToSend = "1";
		        break;
		    case 2:
		        messageToSend = "2";
		        break;
		    case 3:
		        messageToSend = "3";
		        break;
		    case 4:
		        messageToSend = "4";
		        break;
		    case 5:
		        messageToSend = "5";
		        break;
		    case 6:
		        messageToSend = "6";
		        break;
		    case 7:
		        messageToSend = "7";
		        break;
		    case 8:
		        messageToSend = "8";
		        break;
		    case 9:
		        messageToSend = "9";
		        break;
		    case 10:
		        messageToSend = "10";
		        break;
		    case 11:
		        messageToSend = "11";
		        break;
		    case 12:
		        messageToSend = "12";
		        break;
		    
		    
		    }
		    // Month and day are not zero-padded, so month 7 day 5 gives "year/7/5".
		    messageToSend = Integer.toString(jy) + "/" + messageToSend + "/"+ Integer.toString(jd);
		    break;
		    }
		return messageToSend;
    }

    // Converts a Jalali date (1-based month) to a Gregorian date string in "yyyy/MM/dd" form
    public String toGregorian(int year, int month, int date) {
        // The Jalali fields are joined with "/" and the returned Calendar is read as Gregorian,
        // whose MONTH is zero-based, hence the +1 below.
        Calendar gregorian = PersianDateUtils.parseDate(year + "/" + month + "/" + date);
        return String.format(Locale.US, "%04d/%02d/%02d", gregorian.get(Calendar.YEAR),
                gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH));
    }

    // Converts a Jalali "year/month/day" string to a Gregorian "yyyy/MM/dd" one
    public static String convertDate(String date) {
        // parts is read as year, month and day in that order.
        int[] parts = PersianDateUtils.parseDateParts(date);
        return new JalaliDate().toGregorian(parts[0], parts[1], parts[2]);
    }

    /**
     * Casting truncates toward zero; every argument here is already an int division, so the value
     * passes through unchanged.
     */
    private int toInt(double f) {
        return (int) f;
    }
    
    // Returns whether the given date and time lies after the current time
    public static boolean isAfterNow(int year, int month, int date, int hour,int minute){

		Calendar now = Calendar.getInstance();

		// given starts from the current time, so its seconds and milliseconds keep their current
		// values; month goes straight into Calendar.MONTH, which is zero-based, so callers pass 0
		// for the first month.
		Calendar given = Calendar.getInstance();
		given.set(Calendar.YEAR, year);
		given.set(Calendar.MONTH, month);
		given.set(Calendar.DAY_OF_MONTH, date);
		given.set(Calendar.HOUR_OF_DAY, hour);
		given.set(Calendar.MINUTE, minute);
		
		System.out.println("89652365: now: "+now.getTime());
		System.out.println("89652365: future: "+given.getTime());
		
		// True only when given is strictly later than now; equal instants return false.
		return now.getTimeInMillis() < given.getTimeInMillis();
    }
}
