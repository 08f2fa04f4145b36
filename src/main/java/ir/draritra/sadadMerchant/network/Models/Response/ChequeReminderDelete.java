/*
 * Holds one cheque reminder entry as Gson maps it, with the same keys and field types as
 * ChequeReminders. Four of its getters return Object rather than the field's own type.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChequeReminderDelete implements Serializable {

    @SerializedName("ChequeId")
    private int chequeId;
    @SerializedName("Id")
    private int id;
    @SerializedName("ReminderDatePersian")
    private String reminderDatePersian;
    @SerializedName("ReminderId")
    private int reminderId;
    @SerializedName("ReminderTime")
    private String reminderTime;
    @SerializedName("ReminderTypeId")
    private int reminderTypeId;

    /**
     * The int field is autoboxed to an Integer and returned as Object, so a caller must cast to
     * Integer to get the number back. An absent key gives Integer 0, never null.
     */
    public Object getChequeId() {
        return chequeId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the String typed as Object; it is null when the key was absent from the JSON.
     */
    public Object getReminderDatePersian() {
        return reminderDatePersian;
    }

    public Object getReminderId() {
        return reminderId;
    }

    public Object getReminderTime() {
        return reminderTime;
    }

    public int getReminderTypeId() {
        return reminderTypeId;
    }

    public void setChequeId(int chequeId) {
        this.chequeId = chequeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReminderDatePersian(String reminderDatePersian) {
        this.reminderDatePersian = reminderDatePersian;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setReminderTypeId(int reminderTypeId) {
        this.reminderTypeId = reminderTypeId;
    }
}
