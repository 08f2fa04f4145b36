/*
 * Holds a user's profile as the server returns it: the ResponseBase outcome fields plus first
 * name, last name, national code, phone number and a found flag. Gson fills each field from the
 * JSON key named in its SerializedName annotation, and the getters and setters read and replace
 * those fields with no checks.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetProfile extends ResponseBase {

    @SerializedName("FirstName")
    String firstName;
    @SerializedName("LastName")
    String lastName;
    @SerializedName("NationalCode")
    String nationalCode;
    @SerializedName("PhoneNo")
    String phoneNo;
    /**
     * This JSON key starts lower-case, unlike the other keys here, so the annotation must keep
     * that exact spelling for the flag to be filled.
     */
    @SerializedName("userFound")
    boolean userFound;

    public ResponseGetProfile(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String firstName, String lastName, String nationalCode, String phoneNo, boolean userFound) {
        // Passes the four outcome values to ResponseBase first, then stores the five profile
        // values as given, without null checks.
        super(doneCorrect, message, status, userMessages);
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalCode = nationalCode;
        this.phoneNo = phoneNo;
        this.userFound = userFound;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean isUserFound() {
        return userFound;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserFound(boolean userFound) {
        this.userFound = userFound;
    }
}
