/*
 * Converts Persian-calendar date strings of the form year/month/day to and from PersianCalendar
 * objects, and builds display text, week ranges and differences from them. Strings carry a
 * one-based month while setPersianDate takes a zero-based one, so every parser subtracts 1 before
 * setting. The static dateHolder is scratch state: each method using it first assigns a fresh
 * calendar set to now, so no result depends on an earlier call, and a calendar handed to a caller
 * is replaced, not altered, by later calls.
 */
package ir.draritra.sadadMerchant.utils;

import android.text.TextUtils;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.Calendar;

public class PersianDateUtils {
    private static PersianCalendar dateHolder;

    public PersianDateUtils() {
    }

    public static int[] getCurrentTime() {
        return new int[]{Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE)};
    }

    /**
     * A string with month 7 and day 15 becomes setPersianDate(year, 6, 15); fewer than three "/"
     * parts throw ArrayIndexOutOfBoundsException.
     */
    public static PersianCalendar parseDate(String date) {
        dateHolder = new PersianCalendar();
        int[] dateArr = parseDateParts(date);
        dateHolder.setPersianDate(dateArr[0], dateArr[1] - 1, dateArr[2]);
        return dateHolder;
    }

    public static int getDayOfMonth() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianDay();
    }

    public static String getCurrentDateTime() {
        return getTodayDate() + " - " + getCurrentTimeString();
    }

    public static String[] getWeekStartToToday() {
        String[] range = new String[2];
        dateHolder = new PersianCalendar();
        int dayOfWeek = dateHolder.getPersianDay();
        // shiftDate replaces dateHolder, so today's date is read before the shift
        String today = dateHolder.getPersianShortDate();
        // Moves back dayOfWeek - 1 days, where dayOfWeek holds the day of the month, so the range
        // starts on the first of the month.
        range[0] = shiftDate(-1 * dayOfWeek + 1, today);
        range[1] = today;
        return range;
    }

    public static boolean isToday(String date) {
        // Plain string equality, so a date padded differently from getTodayDate's text is never
        // today, even on the same day.
        return getTodayDate().equals(date);
    }

    public static int getMonth() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianMonth();
    }

    /**
     * Splits text such as "a - b" on "-" and trims both sides; parts after the second are dropped,
     * and text without "-" throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitRange(String range) {
        return new String[]{range.split("-")[0].trim(), range.split("-")[1].trim()};
    }

    /**
     * "08 : 30" gives {8, 30}; non-numeric parts throw NumberFormatException.
     */
    public static int[] parseTime(String time) {
        return new int[]{Integer.valueOf(time.split(":")[0].trim()), Integer.valueOf(time.split(":")[1].trim())};
    }

    public static String getTodayDate() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianShortDate();
    }

    public static int getDayOfWeek() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianWeekDay();
    }

    public static PersianCalendar getTodayCalendar() {
        dateHolder = new PersianCalendar();
        return dateHolder;
    }

    public static int getDayOfWeekOf(String date) {
        dateHolder = new PersianCalendar();
        int[] dateArr = parseDateParts(date);
        dateHolder.setPersianDate(dateArr[0], dateArr[1] - 1, dateArr[2]);
        return dateHolder.getPersianWeekDay();
    }

    public static String getMonthName() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianMonthName();
    }

    public static String formatTime(int h, int m) {
        StringBuilder sb = new StringBuilder();
        // Pads single-digit values with a leading zero: (9, 5) gives "09:05".
        sb.append(h < 10 ? "0" + h : "" + h).append(":").append(m < 10 ? "0" + m : "" + m);
        return sb.toString();
    }

    public static String getWeekDayName(String date) {
        int[] dateArr = parseDateParts(date);
        dateHolder = new PersianCalendar();
        dateHolder.setPersianDate(dateArr[0], dateArr[1] - 1, dateArr[2]);
        return dateHolder.getPersianWeekDayName();
    }

    public static int[] parseDateParts(String date) {
        return new int[]{Integer.valueOf(date.split("/")[0]), Integer.valueOf(date.split("/")[1]), Integer.valueOf(date.split("/")[2])};
    }

    public static String[] getWeekRange() {
        String[] range = new String[2];
        dateHolder = new PersianCalendar();
        // With today on weekday 3, moving back 3 days reaches weekday 0 and adding 6 reaches
        // weekday 6, which isFriday treats as Friday, so the range runs weekday 0 through 6.
        // DAY_OF_MONTH and DATE name the same Calendar field.
        int dayOfWeek = dateHolder.getPersianWeekDay();
        dateHolder.add(Calendar.DAY_OF_MONTH, -1 * dayOfWeek);
        range[0] = dateHolder.getPersianShortDate();
        dateHolder.add(Calendar.DAY_OF_MONTH, 6);
        range[1] = dateHolder.getPersianShortDate();
        return range;
    }

    public static int getYear() {
        dateHolder = new PersianCalendar();
        return dateHolder.getPersianYear();
    }

    /**
     * Another year appends the year; the same year but another month or day shows the weekday
     * name; the current day uses a fixed literal prefix instead. The day prints as a number, so
     * "1/7/05" shows 5, then the seventh month's name.
     */
    public static String getRelativeDate(String date) {
        int[] dateArr = parseDateParts(date);
        if (getYear() == dateArr[0]) {
            // getMonth is zero-based, hence the +1 before comparing with the one-based parsed
            // month.
            if (getMonth() + 1 != dateArr[1] || getDayOfMonth() != dateArr[2]) {
                return getWeekDayName(date) + " - " + dateArr[2] + " " + getMonthNameByIndex(dateArr[1]);
            } else {
                return "امروز - " + dateArr[2] + " " + getMonthNameByIndex(dateArr[1]);
            }
        } else {
            return getWeekDayName(date) + " - " + dateArr[2] + " " + getMonthNameByIndex(dateArr[1]) + " " + dateArr[0];
        }
    }

    /**
     * Always includes the year: "1/7/5" gives 5, the seventh month's name, then 1.
     */
    public static String formatDateFull(String date) {
        int[] dateArr = parseDateParts(date);
        return dateArr[2] + " " + getMonthNameByIndex(dateArr[1]) + " " + dateArr[0];
    }

    public static String formatDate(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        // Pads month and day but not year: (1, 7, 5) gives "1/07/05".
        sb.append(year).append("/").append(month < 10 ? "0" + month : "" + month).append("/").append(day < 10 ? "0" + day : "" + day);
        return sb.toString();
    }

    /**
     * With shift 0, an empty date yields today and any other date is parsed and re-rendered
     * through the calendar; a nonzero shift needs a date, since parsing an empty string fails.
     * Days are added on the calendar, so month and year boundaries are crossed: shifting the first
     * of a month by -1 gives the previous month's last day.
     */
    public static String shiftDate(int shift, String date) {
        dateHolder = new PersianCalendar();
        if (shift == 0) {
            if (TextUtils.isEmpty(date)) {
                return getTodayDate();
            } else {
                int[] dateArr = parseDateParts(date);
                dateHolder.setPersianDate(dateArr[0], dateArr[1] - 1, dateArr[2]);
                return dateHolder.getPersianShortDate();
            }
        } else {
            int[] dateArr = parseDateParts(date);
            dateHolder.setPersianDate(dateArr[0], dateArr[1] - 1, dateArr[2]);
            dateHolder.add(Calendar.DATE, shift);
            return dateHolder.getPersianShortDate();
        }
    }

    public static String getCurrentTimeString() {
        int[] hm = getCurrentTime();
        return formatTime(hm[0], hm[1]);
    }

    public static boolean isFriday(String date) {
        return getDayOfWeekOf(date) == 6;
    }

    /**
     * offset counts whole weeks from the week containing pivotDate: with the pivot on weekday 2
     * and offset -1, the start moves -7 - 2 = -9 days to weekday 0 of the previous week, and the
     * end is 6 days later. Offset 0 with an empty pivot falls back to getWeekRange; a nonzero
     * offset needs a pivot.
     */
    public static String[] getWeekRangeWithOffset(int offset, String pivotDate) {
        String[] range = new String[2];
        dateHolder = new PersianCalendar();
        if (offset == 0) {
            if (TextUtils.isEmpty(pivotDate)) {
                return getWeekRange();
            } else {
                int[] dateParts = parseDateParts(pivotDate);
                dateHolder.setPersianDate(dateParts[0], dateParts[1] - 1, dateParts[2]);
                int dayOfWeek = dateHolder.getPersianWeekDay();
                dateHolder.add(Calendar.DATE, -1 * dayOfWeek);
                range[0] = dateHolder.getPersianShortDate();
                dateHolder.add(Calendar.DATE, 6);
                range[1] = dateHolder.getPersianShortDate();
                return range;
            }
        } else {
            int[] dateParts = parseDateParts(pivotDate);
            dateHolder.setPersianDate(dateParts[0], dateParts[1] - 1, dateParts[2]);
            int dayOfWeek = dateHolder.getPersianWeekDay();
            dateHolder.add(Calendar.DATE, offset * 7 + -1 * dayOfWeek);
            range[0] = dateHolder.getPersianShortDate();
            dateHolder.add(Calendar.DATE, 6);
            range[1] = dateHolder.getPersianShortDate();
            return range;
        }
    }

    /**
     * Each end shows its year only when it differs from the current year, and the ends are joined
     * by a spaced horizontal bar.
     */
    public static String formatDateRange(String start, String end) {
        int[] sArr = parseDateParts(start);
        int[] eArr = parseDateParts(end);
        return (getYear() == sArr[0] ? sArr[2] + " " + getMonthNameByIndex(sArr[1]) : sArr[2] + " " + getMonthNameByIndex(sArr[1]) + " " + sArr[0])
                + " ― " + (getYear() == eArr[0] ? eArr[2] + " " + getMonthNameByIndex(eArr[1]) : eArr[2] + " " + getMonthNameByIndex(eArr[1]) + " " + eArr[0]);
    }

    public static String getMonthNameByIndex(int index) {
        // One-based: index 1 reads array element 0, and an index below 1 throws
        // ArrayIndexOutOfBoundsException.
        return ir.he.meowdatetimepicker.utils.PersianCalendarConstants.persianMonthNames[index - 1];
    }

    /**
     * Pads month and day to two digits and leaves the year as written: "1/7/5" becomes "1/07/05".
     */
    public static String padDate(String date) {
        String[] dateParts = new String[]{date.split("/")[0], date.split("/")[1], date.split("/")[2]};
        dateParts[1] = dateParts[1].length() == 1 ? "0" + dateParts[1] : dateParts[1];
        dateParts[2] = dateParts[2].length() == 1 ? "0" + dateParts[2] : dateParts[2];
        return dateParts[0] + "/" + dateParts[1] + "/" + dateParts[2];
    }

    /**
     * Subtracts current from pivot, so a later pivot gives a positive count, and the sign is
     * dropped unless allowNegative is true. Pivot day 10 and current day 3 of one month give 7, or
     * -7 with the arguments swapped and allowNegative true.
     */
    public static long getDaysBetween(String pivotDate, String currentDate, boolean allowNegative) {
        long difference;
        int[] pivot = parseDateParts(pivotDate);
        int[] current = parseDateParts(currentDate);
        PersianCalendar pivotCalendar = new PersianCalendar();
        pivotCalendar.setPersianDate(pivot[0], pivot[1] - 1, pivot[2]);
        PersianCalendar currentCalendar = new PersianCalendar();
        currentCalendar.setPersianDate(current[0], current[1] - 1, current[2]);
        difference = pivotCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        difference = !allowNegative ? Math.abs(difference) : difference;
        // Rounded to whole days, so a few milliseconds between the two calendars' creation, or an
        // hour of clock change, do not cost a day.
        return Math.round(difference / (double) (1000 * 60 * 60 * 24));
    }

    public static boolean isWeekRange(String startDate, String endDate) {
        String[] range = getWeekRange();
        return range[0].equals(startDate) && range[1].equals(endDate);
    }

    /**
     * Sets hour and minute on calendars created now, so seconds and milliseconds come from
     * creation time; as in getDaysBetween, a later pivot gives a positive value, and the sign is
     * dropped unless allowNegative is true.
     */
    public static long getHoursBetween(String pivotDate, String currentDate, String pivotTime, String currentTime, boolean allowNegative) {
        long difference;
        int[] pivotDateParts = parseDateParts(pivotDate);
        int[] currentDateParts = parseDateParts(currentDate);
        PersianCalendar pivotCalendar = new PersianCalendar();
        pivotCalendar.setPersianDate(pivotDateParts[0], pivotDateParts[1] - 1, pivotDateParts[2]);
        pivotCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pivotTime.split(":")[0]));
        pivotCalendar.set(Calendar.MINUTE, Integer.parseInt(pivotTime.split(":")[1]));
        PersianCalendar currentCalendar = new PersianCalendar();
        currentCalendar.setPersianDate(currentDateParts[0], currentDateParts[1] - 1, currentDateParts[2]);
        currentCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(currentTime.split(":")[0]));
        currentCalendar.set(Calendar.MINUTE, Integer.parseInt(currentTime.split(":")[1]));
        difference = pivotCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        difference = !allowNegative ? Math.abs(difference) : difference;
        // Integer division truncates toward zero, so 90 minutes count as 1 hour.
        return difference / (1000 * 60 * 60);
    }

    /**
     * Compares year, then month, then day as numbers, so padding does not matter: "1/7/5" and
     * "1/07/05" are EQUAL. LARGER_1 means date1 is later.
     */
    public static DateComparison compareDates(String date1, String date2) {
        int[] dateParts1 = parseDateParts(date1);
        int[] dateParts2 = parseDateParts(date2);
        if (dateParts1[0] == dateParts2[0]) {
            if (dateParts1[1] == dateParts2[1]) {
                if (dateParts1[2] == dateParts2[2]) {
                    return DateComparison.EQUAL;
                } else if (dateParts1[2] > dateParts2[2]) {
                    return DateComparison.LARGER_1;
                } else {
                    return DateComparison.LARGER_2;
                }
            } else if (dateParts1[1] > dateParts2[1]) {
                return DateComparison.LARGER_1;
            } else {
                return DateComparison.LARGER_2;
            }
        } else if (dateParts1[0] > dateParts2[0]) {
            return DateComparison.LARGER_1;
        } else {
            return DateComparison.LARGER_2;
        }
    }

    public enum DateComparison {
        LARGER_1,
        EQUAL,
        LARGER_2,
    }

}
