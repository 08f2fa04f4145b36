/*
 * Holds one cheque reminder entry decoded by Gson, with its ids as int and the date and time as
 * Strings. Each field has a plain getter and setter, and nothing is checked.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChequeReminders implements Serializable {

    /**
     * chequeId, id, reminderId and reminderTypeId are primitives, so a key missing from the JSON
     * reads as 0. reminderDatePersian and reminderTime stay null in that case.
     */
    @SerializedName("ChequeId")
    private int chequeId;
    @SerializedName("Id")
    private int id;
    /**
     * The date and time are kept as the received strings; nothing here parses them or checks their
     * format.
     */
    @SerializedName("ReminderDatePersian")
    private String reminderDatePersian;
    @SerializedName("ReminderId")
    private int reminderId;
    @SerializedName("ReminderTime")
    private String reminderTime;
    @SerializedName("ReminderTypeId")
    private int reminderTypeId;

    public int getChequeId() {
        return chequeId;
    }

    public int getId() {
        return id;
    }

    public String getReminderDatePersian() {
        return reminderDatePersian;
    }

    public int getReminderId() {
        return reminderId;
    }

    public String getReminderTime() {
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
