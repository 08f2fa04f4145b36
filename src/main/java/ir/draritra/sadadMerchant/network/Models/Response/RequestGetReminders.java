/*
 * Describes one cheque and its reminder times, serialized by Gson using the key in each
 * @SerializedName. It extends RequestBase, to which the constructor hands the id first. The
 * cheque's reminders travel as a list of the nested ModelReminderTime, and the nested wrapper
 * holds such a list under its own key. Fields marked transient hold screen state that neither Gson
 * nor Java serialization writes or reads.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import ir.draritra.sadadMerchant.network.Models.Request.RequestBase;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestGetReminders extends RequestBase implements Serializable {

    /**
     * This class's own id field backs getId and setId. The constructor also passes id to super.
     */
    @SerializedName("Id")
    Long id;
    /**
     * type goes out under ChequeType; as a primitive int it reads 0 if the key is absent.
     */
    @SerializedName("ChequeType")
    int type;
    @SerializedName("Amount")
    Long amount;
    /**
     * The date stays in the string form sent under PassDatePersian; nothing here parses it.
     */
    @SerializedName("PassDatePersian")
    String date;
    @SerializedName("Dsc")
    String description;
    /**
     * fromTo maps to the key OppositeParty; the annotation, not the field name, fixes the JSON
     * key.
     */
    @SerializedName("OppositeParty")
    String fromTo;
    @SerializedName("ChequeNumber")
    String checkNo;
    @SerializedName("BankName")
    String bankName;
    @SerializedName("AccountNumber")
    String accountNo;
    /**
     * times is held by reference: getTimes and setTimes hand out and take the same list, so a
     * caller's changes to it show here.
     */
    @SerializedName("ChequeReminders")
    ArrayList<ModelReminderTime> times;
    /**
     * Because it is transient, Gson and Java serialization both skip isShowingDetails, so a
     * decoded object always starts with it false.
     */
    transient boolean isShowingDetails;

    /**
     * Arguments are stored as given, with no null checks, so any of the boxed Long values may be
     * null.
     */
    public RequestGetReminders(int type, Long id, Long amount, String date, String time, String description, String fromTo, String checkNo, String bankName, String accountNo, ArrayList<ModelReminderTime> times) {
        super(id);
        this.id = id;
        this.type = type;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.fromTo = fromTo;
        this.checkNo = checkNo;
        this.bankName = bankName;
        this.accountNo = accountNo;
        this.times = times;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Long getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getFromTo() {
        return fromTo;
    }

    public Long getId() {
        return id;
    }

    public ArrayList<ModelReminderTime> getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public boolean isShowingDetails() {
        return isShowingDetails;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromTo(String fromTo) {
        this.fromTo = fromTo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShowingDetails(boolean showingDetails) {
        isShowingDetails = showingDetails;
    }

    public void setTimes(ArrayList<ModelReminderTime> times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Wraps a reminder-time list so that Gson writes it as an object with one ChequeTypes key
     * holding the list.
     */
    public static class Model_ReminderTimes_Wrapper implements Serializable {

        @SerializedName("ChequeTypes")
        ArrayList<ModelReminderTime> items;

        public Model_ReminderTimes_Wrapper(ArrayList<ModelReminderTime> items) {
            this.items = items;
        }

        public ArrayList<ModelReminderTime> getItems() {
            return items;
        }

        public void setItems(ArrayList<ModelReminderTime> items) {
            this.items = items;
        }
    }

    /**
     * One reminder time; interval and label map to the keys Number and LableName. The Long ids
     * stay null when their keys are absent.
     */
    public static class ModelReminderTime implements Serializable {
        @SerializedName("ChequeId")
        Long chequeId;
        @SerializedName("Id")
        Long id;
        @SerializedName("Number")
        String interval;
        @SerializedName("LableName")
        String label;
        @SerializedName("ReminderDatePersian")
        String reminderDate;
        @SerializedName("ReminderId")
        Long reminderId;
        @SerializedName("ReminderTime")
        String reminderTime;
        @SerializedName("ReminderTypeId")
        Long typeId;

        /**
         * selectable is transient, so JSON never sets it. After Java deserialization it reads
         * false, because no constructor or initializer of this class runs then.
         */
        transient boolean selectable = true;

        /**
         * The constructor does not set interval or label; they stay null until set or decoded.
         */
        public ModelReminderTime(Long id, Long typeId, Long reminderId, Long chequeId, String reminderTime, String reminderDate, boolean selectable) {
            this.id = id;
            this.typeId = typeId;
            this.reminderId = reminderId;
            this.chequeId = chequeId;
            this.reminderTime = reminderTime;
            this.reminderDate = reminderDate;
            this.selectable = selectable;
        }

        /**
         * Two entries are equal when their typeId values match, whatever their ids or times; for
         * example, typeIds 3 and 3 compare equal even with different chequeId. Both typeIds must
         * be non-null, or longValue throws NullPointerException. Any argument that is not a
         * ModelReminderTime, including null, gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ModelReminderTime)
                return getTypeId().longValue() == ((ModelReminderTime) obj).getTypeId().longValue();
            return false;
        }

        public Long getChequeId() {
            return chequeId;
        }

        public Long getId() {
            return id;
        }

        public String getInterval() {
            return interval;
        }

        public String getLabel() {
            return label;
        }

        public String getReminderDate() {
            return reminderDate;
        }

        public Long getReminderId() {
            return reminderId;
        }

        public String getReminderTime() {
            return reminderTime;
        }

        public Long getTypeId() {
            return typeId;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public void setChequeId(Long chequeId) {
            this.chequeId = chequeId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setReminderDate(String reminderDate) {
            this.reminderDate = reminderDate;
        }

        public void setReminderId(Long reminderId) {
            this.reminderId = reminderId;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        public void setTypeId(Long typeId) {
            this.typeId = typeId;
        }
    }
}
