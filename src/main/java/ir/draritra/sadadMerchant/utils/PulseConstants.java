package ir.draritra.sadadMerchant.utils;

public class PulseConstants {

    /**
     * Chart kinds sent as RequestGetChartData's ChartType and read back from the response.
     */
    public static int chartTypeDaily = 1;
    public static int chartTypeWeekly = 2;

    /**
     * Each id minus one is its index in targetNames, so 1 maps to index 0.
     */
    public static int allUsersId = 1;
    public static int androidUsersId = 2;


    public static final String[] targetNames = {
            "PulseAllUsers",        //allUsersId = 1
            "PulseAndroidUsers"        //androidUsersId = 2
    };
}
