/*
 * Base record for one tracked request: request date, track code, status text, terminal and a done
 * flag, plus a local flag for whether its details are shown. Subclasses add a request and a reply
 * object per kind of request. Identity is the pair of track code and request date, and the nested
 * comparator sorts by track code, descending.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import java.util.Comparator;
import java.util.Objects;

public class ResponseTrack {
    public ResponseTrack(String requestDate, String trackCode, String status, String terminal, boolean done) {
        this.requestDate = requestDate;
        this.trackCode = trackCode;
        this.status = status;
        this.terminal = terminal;
        this.done = done;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String requestDate;
    public String trackCode;
    public String status;
    public String terminal;
    public boolean done;

    /**
     * transient keeps this flag out of Gson serialization, so it is never sent or read and starts
     * false.
     */
    public transient boolean isShowingDetails;

    public boolean isShowingDetails() {
        return isShowingDetails;
    }

    public void setShowingDetails(boolean showingDetails) {
        isShowingDetails = showingDetails;
    }

    // Orders tracks by track code, descending.
    public static class ModelTrackComparatorByIdDesc implements Comparator<ResponseTrack> {
        @Override
        public int compare(ResponseTrack p1, ResponseTrack p2) {
            // String comparison is lexicographic, so negating it gives descending order by
            // characters: for "9" and "10", "9".compareTo("10") is positive, negated to negative,
            // so "9" sorts first. A null code on either side throws inside the try and the pair is
            // treated as equal.
            try {
                return (p1.getTrackCode().compareTo(p2.getTrackCode())) * -1;

            } catch (Exception err) {
                return 0;
            }
        }
    }



    @Override
    public boolean equals(Object obj) {

        // Returns false for a null obj or a null track code on obj, and also when obj's request
        // date is null, since that equals call throws and is caught.
        if (obj != null && ((ResponseTrack) obj).getTrackCode() != null) {
            try {
                return ((ResponseTrack) obj).getTrackCode().equals(getTrackCode()) && ((ResponseTrack) obj).getRequestDate().equals(getRequestDate());
            } catch (Exception err) {
                return false;
            }
        }
        return false;
    }

    /**
     * Built from the same track code and request date as equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTrackCode(), getRequestDate());
    }

}
