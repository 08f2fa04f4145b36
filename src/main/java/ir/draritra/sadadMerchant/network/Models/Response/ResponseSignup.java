/*
 * Reply to a signup request, carrying only the common outcome fields from ResponseBase with no
 * extra data.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import java.util.List;

public class ResponseSignup extends ResponseBase {



    public ResponseSignup(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList) {
        super(doneCorrect, message, status, userMessageList);
    }
}
