/*
 * Request body for chart data over a Persian-calendar date range, for one terminal and chart type.
 * Both dates pass through PersianDateUtils.padDate in the constructor and again in their setters,
 * so every path stores the padded form. The JSON date fields therefore never hold the raw input.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import ir.draritra.sadadMerchant.utils.PersianDateUtils;

public class RequestGetChartData extends RequestBase {

    @SerializedName("FromDatePersian")
    String fromDatePersian;
    @SerializedName("ToDatePersian")
    String toDatePersian;
    @SerializedName("TerminalId")
    String terminalId;
    /**
     * A boxed Integer, so a null chart type is allowed here.
     */
    @SerializedName("ChartType")
    Integer chartType;

    public RequestGetChartData(String fromDate, String toDate, String terminalId, Integer chartType, Long membershipId) {
        super(membershipId);
        this.fromDatePersian = PersianDateUtils.padDate(fromDate);
        this.toDatePersian = PersianDateUtils.padDate(toDate);
        this.terminalId = terminalId;
        this.chartType = chartType;
    }

    public Integer getChartType() {
        return chartType;
    }

    public String getFromDatePersian() {
        return fromDatePersian;
    }

    /**
     * This override and setMembershipId below only return or assign the inherited field, behaving
     * exactly like the base versions.
     */
    @Override
    public Long getMembershipId() {
        return membershipId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getToDatePersian() {
        return toDatePersian;
    }

    public void setChartType(Integer chartType) {
        this.chartType = chartType;
    }

    /**
     * Takes a raw date and pads it before storing, so it does not simply assign its argument.
     */
    public void setFromDatePersian(String fromDate) {
        fromDatePersian = PersianDateUtils.padDate(fromDate);
    }

    @Override
    public void setMembershipId(Long membershipId) {
        this.membershipId = membershipId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setToDatePersian(String toDate) {
        toDatePersian = PersianDateUtils.padDate(toDate);
    }
}
