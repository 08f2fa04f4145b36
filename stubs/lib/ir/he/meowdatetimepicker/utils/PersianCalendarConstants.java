/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): month names.
 */
package ir.he.meowdatetimepicker.utils;

public class PersianCalendarConstants {
    public static String[] persianMonthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
}
