/*
 * Maps an HTTP status code to a fixed user-facing message.
 */
package ir.draritra.sadadMerchant.network.calls;

public class HttpErrorMessages {
    public static String httpErrorMessage(int code) {
        // Unlisted codes, such as 502 or 409, fall through to the default message.
        switch (code) {
            // These four codes all share one message.
            case 401:
            case 403:
            case 405:
            case 406:
                return "درخواست غیرمجاز است";

            case 404:
                return "سرویس مورد نظر یافت نشد";

            case 500:
                return "خطای سرور";

            case 400:
                return "درخواست ارسالی صحیح نیست";

            default:
                return "خطای نامشخص رخ داد";
        }
    }
}
