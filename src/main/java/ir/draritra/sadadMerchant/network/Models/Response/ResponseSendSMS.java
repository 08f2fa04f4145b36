/*
 * Reply to an SMS send request that carries only the common outcome fields from ResponseBase and
 * adds nothing.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import java.util.List;

public class ResponseSendSMS extends ResponseBase {


    public ResponseSendSMS(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList) {
        super(doneCorrect, message, status, userMessageList);
    }


}
