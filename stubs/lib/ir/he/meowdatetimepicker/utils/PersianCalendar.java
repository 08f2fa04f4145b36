/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker), which no registry
 * serves: a GregorianCalendar that also reads and sets its date in the Jalali (Persian) calendar.
 * Only the members the app calls.
 */
package ir.he.meowdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final String[] WEEK_DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    /** Now, in the default time zone. */
    public PersianCalendar() {
        super();
    }

    /** Moves to the given Jalali date; month is 0-based. The time of day is kept. */
    public void setPersianDate(int year, int month, int day) {
        int[] g = jalaliToGregorian(year, month + 1, day);
        set(g[0], g[1] - 1, g[2]);
    }

    public int getPersianYear() {
        return persian()[0];
    }

    /** 0-based month. */
    public int getPersianMonth() {
        return persian()[1] - 1;
    }

    public int getPersianDay() {
        return persian()[2];
    }

    /** Index of the weekday in the Persian week: Saturday 0 ... Friday 6. */
    public int getPersianWeekDay() {
        return get(DAY_OF_WEEK) % 7;
    }

    public String getPersianMonthName() {
        return PersianCalendarConstants.persianMonthNames[getPersianMonth()];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[getPersianWeekDay()];
    }

    /** "yyyy/MM/dd" with a 1-based month. */
    public String getPersianShortDate() {
        int[] p = persian();
        return p[0] + "/" + (p[1] < 10 ? "0" : "") + p[1] + "/" + (p[2] < 10 ? "0" : "") + p[2];
    }

    private int[] persian() {
        return gregorianToJalali(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    /** Days since 1 Farvardin of Jalali year 1 in the 33-year arithmetic calendar. */
    private static long jalaliDays(int jy, int jm, int jd) {
        long y = jy - 1;
        long leapDays = 8 * (y / 33) + leapsInCycle((int) (y % 33));
        return 365 * y + leapDays + (jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30) + jd - 1;
    }

    /** Leap years of a 33-year cycle fall at positions 1, 5, 9, 13, 17, 22, 26 and 30. */
    private static boolean isLeap(int jy) {
        int r = ((jy % 33) + 33) % 33;
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    private static int leapsInCycle(int years) {
        int n = 0;
        for (int i = 1; i <= years; i++) if (isLeap(i)) n++;
        return n;
    }

    /** Gregorian epoch day of 1 Farvardin 1, anchored on 1 Farvardin 1403 = 20 March 2024. */
    private static final long EPOCH_OFFSET = java.time.LocalDate.of(2024, 3, 20).toEpochDay() - jalaliDays(1403, 1, 1);

    static int[] jalaliToGregorian(int jy, int jm, int jd) {
        java.time.LocalDate g = java.time.LocalDate.ofEpochDay(EPOCH_OFFSET + jalaliDays(jy, jm, jd));
        return new int[]{g.getYear(), g.getMonthValue(), g.getDayOfMonth()};
    }

    static int[] gregorianToJalali(int gy, int gm, int gd) {
        long days = java.time.LocalDate.of(gy, gm, gd).toEpochDay() - EPOCH_OFFSET;
        int jy = (int) (days / 365.2422) + 1;
        while (jalaliDays(jy + 1, 1, 1) <= days) jy++;
        while (jalaliDays(jy, 1, 1) > days) jy--;
        long inYear = days - jalaliDays(jy, 1, 1);
        int jm = inYear < 186 ? (int) (inYear / 31) + 1 : (int) ((inYear - 186) / 30) + 7;
        int jd = (int) (inYear - (jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30)) + 1;
        return new int[]{jy, jm, jd};
    }
}
