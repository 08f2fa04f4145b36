/*
 * Holds one row of the tracking list as plain fields with getters and setters, and implements
 * Serializable so a whole row can go through Java serialization. Nothing here validates or derives
 * values. TrackingAllItemsAdapter reads requestType to choose the row layout and isDone to style
 * the status. When a non-mpos row's done area is tapped, it hands back one of the three response
 * objects.
 */
package ir.draritra.sadadMerchant.screens.TrackingNew;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;

import java.io.Serializable;

public class AllItemTrackingModel implements Serializable {
    /**
     * The adapter matches this, ignoring case, against "roll", "confilict", "support" and "mpos".
     * It must be set before the row is bound, because the adapter calls equalsIgnoreCase on it and
     * a null value throws there.
     */
    private String requestType;
    private String titleTracking;
    private String typeTracking;
    private String ibanNo;
    private String rRNo;
    private String terminalNo;
    private String date;
    private String time;
    private String info;
    private String description ;
    private String trackStatus;
    private String requestTracking;
    /**
     * Only read for rows whose requestType is not "mpos": true shows the done status and hides the
     * done area, false shows the open status and the done area.
     */
    private boolean isDone;


    /**
     * Only the object that matches requestType is read: roll uses responseTrackRoll, confilict
     * uses responseTrackConflict and support uses responseTrackSupport, each passed to
     * onTrackDoneClicked. If one is set, its class must itself be serializable, or serializing
     * this model fails.
     */
    private ResponseTrackSupport responseTrackSupport;
    private ResponseTrackConflict responseTrackConflict;
    private ResponseTrackRoll responseTrackRoll;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getIbanNo() {
        return ibanNo;
    }

    public String getInfo() {
        return info;
    }

    public String getRequestTracking() {
        return requestTracking;
    }

    public String getRequestType() {
        return requestType;
    }

    public ResponseTrackConflict getResponseTrackConflict() {
        return responseTrackConflict;
    }

    public ResponseTrackRoll getResponseTrackRoll() {
        return responseTrackRoll;
    }

    public ResponseTrackSupport getResponseTrackSupport() {
        return responseTrackSupport;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTime() {
        return time;
    }

    public String getTitleTracking() {
        return titleTracking;
    }

    public String getTrackStatus() {
        return trackStatus;
    }

    public String getTypeTracking() {
        return typeTracking;
    }

    /**
     * For mpos rows this value is also the key sent to requestTerminalSituation when the row is
     * opened.
     */
    public String getrRNo() {
        return rRNo;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDone(boolean done) {
        this.isDone = done;
    }

    public void setIbanNo(String ibanNo) {
        this.ibanNo = ibanNo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequestTracking(String requestTracking) {
        this.requestTracking = requestTracking;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResponseTrackConflict(ResponseTrackConflict responseTrackConflict) {
        this.responseTrackConflict = responseTrackConflict;
    }

    public void setResponseTrackRoll(ResponseTrackRoll responseTrackRoll) {
        this.responseTrackRoll = responseTrackRoll;
    }

    public void setResponseTrackSupport(ResponseTrackSupport responseTrackSupport) {
        this.responseTrackSupport = responseTrackSupport;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitleTracking(String titleTracking) {
        this.titleTracking = titleTracking;
    }

    public void setTrackStatus(String trackStatus) {
        this.trackStatus = trackStatus;
    }

    public void setTypeTracking(String typeTracking) {
        this.typeTracking = typeTracking;
    }

    public void setrRNo(String rRNo) {
        this.rRNo = rRNo;
    }

}
