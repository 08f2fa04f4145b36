/*
 * Provides a static log method whose body is empty, so calls produce nothing.
 */
package ir.draritra.sadadMerchant.utils;

public class LogUtils {
    public static void log(String msg) {
    }
}
