/*
 * Holds one chart series from the server: overall totals, daily figures for received and paid
 * checks (count and amount for each), and a DataSet list of ResponseChartDataBar bars.
 * ResponseChartDataWrapper carries a list of these series.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseChartData implements Serializable {
    /**
     * Every numeric field is a boxed Long, so a key missing from the JSON leaves null rather than
     * zero. Unboxing such a value into long throws NullPointerException, so callers must check for
     * null first.
     */
    @SerializedName("TotalCount")
    Long totalCount;
    @SerializedName("TotalAmount")
    Long totalAmount;
    /**
     * The Java names drop the Daily prefix of the JSON keys: receivedChecksCount reads
     * DailyReceivedChecksCount, and the other three fields follow the same pattern.
     */
    @SerializedName("DailyReceivedChecksCount")
    Long receivedChecksCount;
    @SerializedName("DailyReceivedChecksAmount")
    Long receivedChecksAmount;
    @SerializedName("DailyPaidChecksCount")
    Long paidChecksCount;
    @SerializedName("DailyPaidChecksAmount")
    Long paidChecksAmount;
    /**
     * Holds one entry per bar of the chart. It is null if DataSet is absent and empty if the
     * server sends an empty array.
     */
    @SerializedName("DataSet")
    ArrayList<ResponseChartDataBar> dataSet;

    /**
     * Argument order matters because all six numbers share the type Long: totals first, then
     * received count and amount, then paid count and amount, then the bars.
     */
    public ResponseChartData(Long totalCount, Long totalAmount, Long receivedChecksCount, Long receivedChecksAmount, Long paidChecksCount, Long paidChecksAmount, ArrayList<ResponseChartDataBar> dataSet) {
        this.totalCount = totalCount;
        this.totalAmount = totalAmount;
        this.receivedChecksCount = receivedChecksCount;
        this.receivedChecksAmount = receivedChecksAmount;
        this.paidChecksCount = paidChecksCount;
        this.paidChecksAmount = paidChecksAmount;
        this.dataSet = dataSet;
    }

    public ArrayList<ResponseChartDataBar> getDataSet() {
        return dataSet;
    }

    public Long getPaidChecksAmount() {
        return paidChecksAmount;
    }

    public Long getPaidChecksCount() {
        return paidChecksCount;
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

    public void setDataSet(ArrayList<ResponseChartDataBar> dataSet) {
        this.dataSet = dataSet;
    }

    public void setPaidChecksAmount(Long paidChecksAmount) {
        this.paidChecksAmount = paidChecksAmount;
    }

    public void setPaidChecksCount(Long paidChecksCount) {
        this.paidChecksCount = paidChecksCount;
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
