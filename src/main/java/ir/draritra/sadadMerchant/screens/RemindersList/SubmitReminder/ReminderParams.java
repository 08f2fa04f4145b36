package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

/**
 * Plain value holder filled through Builder. Any int left unset stays 0 and any string left unset
 * stays null.
 */
public class ReminderParams {
    private String label;



    private String description;
    private int dayOfMonth;
    private int repeatCount;

    private int minute;
    private int hour;

    private int interval;
    private int sequence;
    private int limit;

    /**
     * All setters write into one instance, and build() returns that same instance. Calling a
     * setter after build() therefore changes the object already returned.
     */
    public static class Builder {
        ReminderParams params = new ReminderParams();
        public Builder setDescription(String description){
            params.description = description;
            return this;
        }
        public Builder setRepeatCount(int repeatCount){
            params.repeatCount = repeatCount;
            return this;
        }
        public Builder setMinute(int minute){
            params.minute = minute;
            return this;
        }
        public Builder setHour(int hour){
            params.hour = hour;
            return this;
        }
        public Builder setInterval(int interval){
            params.interval = interval;
            return this;
        }
        public Builder setSequence(int sequence){
            params.sequence = sequence;
            return this;
        }
        public Builder setLimit(int limit){
            params.limit = limit;
            return this;
        }

        public Builder setDayOfMonth(int dayOfMonth) {
            params.dayOfMonth = dayOfMonth;
            return this;
        }
        public Builder setLabel(String label) {
            params.label = label;
            return this;
        }
        public ReminderParams build(){
            return params;
        }
    }

    public String getDescription() {
        return description;
    }

    public int getMinute() {
        return minute;
    }

    public int getHour() {
        return hour;
    }

    public int getInterval() {
        return interval;
    }

    public int getSequence() {
        return sequence;
    }

    public String getLabel() {
        return label;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getRepeatCount() {
        return repeatCount;
    }
}
