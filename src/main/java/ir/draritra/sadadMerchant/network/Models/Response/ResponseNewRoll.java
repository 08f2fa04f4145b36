/*
 * Adds nothing to ResponseAllTrack and is a distinct type only; its constructor passes all five
 * arguments straight through.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseNewRoll extends ResponseAllTrack implements Serializable {
    public ResponseNewRoll(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String trackCode) {
        super(doneCorrect, message, status, userMessages, trackCode);
    }
}
