/*
 * Wraps a chart query result. Alongside the ResponseBase status fields, it echoes the requested
 * date range, terminal id and chart type, and carries one ResponseChartData per series.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseChartDataWrapper extends ResponseBase implements Serializable {
    /**
     * Both dates are plain strings taken from the FromDatePersian and ToDatePersian keys, with no
     * conversion.
     */
    @SerializedName("FromDatePersian")
    String fromDate;
    @SerializedName("ToDatePersian")
    String toDate;
    @SerializedName("TerminalId")
    String terminalId;
    /**
     * This is a primitive int, so an absent ChartType reads as 0; the meaning of each value is not
     * defined here.
     */
    @SerializedName("ChartType")
    int chartType;
    /**
     * The field and its accessors are named cardAcqResponses, but they map the JSON key
     * ChartResponses. Trace the server contract by the key, not the name.
     */
    @SerializedName("ChartResponses")
    ArrayList<ResponseChartData> cardAcqResponses;


    /**
     * The first four arguments go straight to ResponseBase; the rest fill this class in
     * declaration order.
     */
    public ResponseChartDataWrapper(boolean doneCorrect, String message, int status, List<UserMessageList> messages, String fromDate, String toDate, String terminalId, int chartType, ArrayList<ResponseChartData> cardAcqResponses) {
        super(doneCorrect, message, status, messages);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.terminalId = terminalId;
        this.chartType = chartType;
        this.cardAcqResponses = cardAcqResponses;
    }

    public ArrayList<ResponseChartData> getCardAcqResponses() {
        return cardAcqResponses;
    }

    public int getChartType() {
        return chartType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setCardAcqResponses(ArrayList<ResponseChartData> cardAcqResponses) {
        this.cardAcqResponses = cardAcqResponses;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
