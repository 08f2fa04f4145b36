/*
 * Describes one bar of a chart, arriving inside the DataSet list of ResponseChartData. It holds a
 * label, a date string read from PersianDate, overall and pending totals, and weekly received and
 * paid check figures, each as a count and an amount.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseChartDataBar implements Serializable {
    /**
     * Gson matches the key exactly as written, Lable. Changing the spelling here would leave label
     * null unless the server's key changes too.
     */
    @SerializedName("Lable")
    String label;
    /**
     * These are boxed Long fields, as in ResponseChartData, so missing keys give null rather than
     * zero and must be checked before unboxing.
     */
    @SerializedName("TotalCount")
    Long totalCount;
    @SerializedName("TotalAmount")
    Long totalAmount;
    @SerializedName("PendingCount")
    Long pendingCount;
    @SerializedName("PendingAmount")
    Long pendingAmount;
    /**
     * The Java names drop the Weekly prefix of these four keys. So getReceivedChecksCount here
     * returns WeeklyReceivedChecksCount, while the getter of the same name on ResponseChartData
     * returns the Daily figure.
     */
    @SerializedName("WeeklyReceivedChecksCount")
    Long receivedChecksCount;
    @SerializedName("WeeklyReceivedChecksAmount")
    Long receivedChecksAmount;
    @SerializedName("WeeklyPaidChecksCount")
    Long paidChecksCount;
    @SerializedName("WeeklyPaidChecksAmount")
    Long paidChecksAmount;
    /**
     * This is kept as the raw string from the server; nothing here parses or validates it.
     */
    @SerializedName("PersianDate")
    String date;

    /**
     * Takes ten positional arguments, eight of them Long: label comes first, then total, pending,
     * weekly received and weekly paid (each as count then amount), then date. Swapping two Longs
     * still compiles, so keep the order when calling.
     */
    public ResponseChartDataBar(String label, Long totalCount, Long totalAmount, Long pendingCount, Long pendingAmount, Long receivedChecksCount, Long receivedChecksAmount, Long paidChecksCount, Long paidChecksAmount, String date) {
        this.label = label;
        this.totalCount = totalCount;
        this.totalAmount = totalAmount;
        this.pendingCount = pendingCount;
        this.pendingAmount = pendingAmount;
        this.receivedChecksCount = receivedChecksCount;
        this.receivedChecksAmount = receivedChecksAmount;
        this.paidChecksCount = paidChecksCount;
        this.paidChecksAmount = paidChecksAmount;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public Long getPaidChecksAmount() {
        return paidChecksAmount;
    }

    public Long getPaidChecksCount() {
        return paidChecksCount;
    }

    public Long getPendingAmount() {
        return pendingAmount;
    }

    public Long getPendingCount() {
        return pendingCount;
    }

    public Long getReceivedChecksAmount() {
        return receivedChecksAmount;
    }

    public Long getReceivedChecksCount() {
        return receivedChecksCount;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPaidChecksAmount(Long paidChecksAmount) {
        this.paidChecksAmount = paidChecksAmount;
    }

    public void setPaidChecksCount(Long paidChecksCount) {
        this.paidChecksCount = paidChecksCount;
    }

    public void setPendingAmount(Long pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPendingCount(Long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setReceivedChecksAmount(Long receivedChecksAmount) {
        this.receivedChecksAmount = receivedChecksAmount;
    }

    public void setReceivedChecksCount(Long receivedChecksCount) {
        this.receivedChecksCount = receivedChecksCount;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
