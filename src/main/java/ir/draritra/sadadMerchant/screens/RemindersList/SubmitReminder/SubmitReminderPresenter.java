/*
 * Runs the reminder screen's create and update calls and keeps the locally stored alarms in step
 * with them. createReminder and updateReminder stamp the membership id on the request, show
 * loading and start a task whose callback reports back here. On success, scheduleAlarms converts
 * each returned reminder's Jalali date to Gregorian, asks the view to set an alarm, and appends it
 * to the RepositoryBaseInfo alarm list after pruning past entries. For updates, cancelStaleAlarms
 * runs first and drops stored alarms whose ids match the submitted reminder times.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.text.TextUtils;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.CreateReminderTask;
import ir.draritra.sadadMerchant.network.calls.UpdateReminderCall;
import ir.draritra.sadadMerchant.network.Models.Response.ChequeReminders;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.utils.GsonHolder;
import ir.draritra.sadadMerchant.utils.date.JalaliDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubmitReminderPresenter extends BasePresenter<SubmitReminderView> implements ReminderTimesView {

    public SubmitReminderPresenter(SubmitReminderView view) {
        attachView(view);
    }

    /**
     * type only selects label wording. A cheque reminder with an empty time gets no alarm and is
     * not stored, though its date is still parsed first.
     */
    void scheduleAlarms(ResponseNewReminder responseNewReminder, int type) {
        for (ChequeReminders chequeReminder : responseNewReminder.getChequeReminders()) {

            JalaliDate persianDateConverter = new JalaliDate();
            // The Persian date is read as year/month/day split on '/'. A part that is not an
            // integer makes parseInt throw out of this method, so later reminders are not
            // processed.
            String[] persianDate = chequeReminder.getReminderDatePersian().split("/");
            String gregorianDate = persianDateConverter.toGregorian(Integer.parseInt(persianDate[0]), Integer.parseInt(persianDate[1]), Integer.parseInt(persianDate[2]));
            String[] miladiDate = gregorianDate.split("/");


            int year = Integer.parseInt(miladiDate[0]);
            // Calendar counts months from zero, so a month part of 3 becomes 2; this zero-based
            // value is also the one stored in ReminderParams.
            int month = Integer.parseInt(miladiDate[1]) - 1;
            int day = Integer.parseInt(miladiDate[2]);

            if (!TextUtils.isEmpty(chequeReminder.getReminderTime())) {
                String[] time = chequeReminder.getReminderTime().split(":");

                Calendar calendar = Calendar.getInstance();
                // set() below replaces the date, hour, minute and second, but leaves the
                // millisecond field at the value taken from the current time.
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The time is read as hour:minute, so "09:30" gives hour 9 and minute 30.
                calendar.set(year, month, day, Integer.parseInt(time[0]), Integer.parseInt(time[1]), 0);

                getView().setAlarm(getReminderLabel(chequeReminder.getReminderTypeId(), type), chequeReminder.getReminderTime(), calendar, chequeReminder.getReminderId());
                // The alarm list is loaded and saved inside each iteration rather than once around
                // the loop.
                List<ReminderParams> alarms = RepositoryBaseInfo.loadAlarms();
                if (alarms != null && alarms.size() > 0) {
                    // Walking from the end keeps the indices not yet visited unchanged while past
                    // entries are removed.
                    for (int i = alarms.size() - 1; i >= 0; i--) {
                        // isAfterNow receives the same five stored values in the same order:
                        // year, zero-based month, day, hour and minute.
                        if (!JalaliDate.isAfterNow(alarms.get(i).getYear(), alarms.get(i).getMonth(), alarms.get(i).getDay(), alarms.get(i).getHour(), alarms.get(i).getMinute())) {
                            alarms.remove(alarms.get(i));
                        }

                    }
                    RepositoryBaseInfo.clearOldAlarms();

                    // The stored entry repeats the date, time and label passed to setAlarm,
                    // together with the request type.
                    ReminderParams.Builder builder = new ReminderParams.Builder();
                    builder.setReminderId(chequeReminder.getReminderId());
                    builder.setYear(year);
                    builder.setMonth(month);
                    builder.setDay(day);
                    builder.setHour(Integer.parseInt(time[0]));
                    builder.setMinute(Integer.parseInt(time[1]));
                    builder.setTimeText(chequeReminder.getReminderTime());
                    builder.setDescription(getReminderLabel(chequeReminder.getReminderTypeId(), type));
                    builder.setType(type);

                    alarms.add(builder.build());
                    RepositoryBaseInfo.saveAlarms(alarms);
                } else {
                    List<ReminderParams> newAlarms = new ArrayList<>();
                    ReminderParams.Builder builder = new ReminderParams.Builder();
                    builder.setReminderId(chequeReminder.getReminderId());
                    builder.setYear(year);
                    builder.setMonth(month);
                    builder.setDay(day);
                    builder.setHour(Integer.parseInt(time[0]));
                    builder.setMinute(Integer.parseInt(time[1]));
                    builder.setTimeText(chequeReminder.getReminderTime());
                    builder.setDescription(getReminderLabel(chequeReminder.getReminderTypeId(), type));
                    builder.setType(type);

                    newAlarms.add(builder.build());
                    RepositoryBaseInfo.saveAlarms(newAlarms);
                }
            }
        }
    }

    /**
     * Ids 1 to 4 each map to two fixed labels: the first when type is 1, the second for any other
     * type. For example, id 3 with type 2 returns case 3's second label. Any other id gives an
     * empty label and description.
     */
    private String getReminderLabel(int id, int type) {
        switch (id) {
            case 1:
                return type == 1 ? "یادآوری چک(بدهکار)(روز سررسید)" : "یادآوری چک(بستانکار)(روز سررسید)";
            case 2:
                return type == 1 ? "یادآوری چک(بدهکار)(یک روز قبل)" : "یادآوری چک(بستانکار)(یک روز قبل)";
            case 3:
                return type == 1 ? "یادآوری چک(بدهکار)(سه روز قبل)" : "یادآوری چک(بستانکار)(سه روز قبل)";
            case 4:
                return type == 1 ? "یادآوری چک(بدهکار)(یک هفته قبل)" : "یادآوری چک(بستانکار)(یک هفته قبل)";
            default:
                return "";
        }
    }

    @Override
    public void createReminder(RequestGetReminders requestGetReminders) {
        // This sets the id on the caller's request object itself. A retry passes the same object
        // back in, so the id is simply set again.
        requestGetReminders.setMembershipId(RepositoryBaseInfo.getMembershipId());
        getView().showLoading(true);
        BaseTask<ResponseNewReminder> createCall = new CreateReminderTask(requestGetReminders);
        createCall.setCallback(new CreateReminderCallback(this, requestGetReminders));
        addSubscription(createCall);
    }

    @Override
    public ArrayList<RequestGetReminders.ModelReminderTime> getReminderTimes() {
        // The config value under "chequetypes" is JSON that Gson reads into the wrapper, whose
        // items are returned.
        String jsonTypes = PulseApplication.getAppHelper().getConfigValue("chequetypes");
        RequestGetReminders.Model_ReminderTimes_Wrapper wrapper = GsonHolder.getGson().fromJson(jsonTypes, RequestGetReminders.Model_ReminderTimes_Wrapper.class);
        return wrapper.getItems();

    }


    @Override
    public void updateReminder(RequestGetReminders requestGetReminders, List<RequestGetReminders.ModelReminderTime> reminderTimes) {
        requestGetReminders.setMembershipId(RepositoryBaseInfo.getMembershipId());
        getView().showLoading(true);
        BaseTask<ResponseNewReminder> updateCall = new UpdateReminderCall(requestGetReminders);
        // The callback keeps reminderTimes so that success can cancel their stale alarms and a
        // retry can pass the same list back.
        updateCall.setCallback(new UpdateReminderCallback(this, reminderTimes, requestGetReminders));
        addSubscription(updateCall);
    }

    /**
     * Reports to the view each stored alarm whose reminder id matches an entry's
     * reminder id, and stores the alarms that are left.
     */
    void cancelStaleAlarms(List<RequestGetReminders.ModelReminderTime> reminderTimes) {
        List<ReminderParams> alarms = RepositoryBaseInfo.loadAlarms();
        // A null or empty list does nothing: no alarm is cancelled and the loaded list is not
        // saved back.
        if (reminderTimes != null && reminderTimes.size() > 0) {
            for (RequestGetReminders.ModelReminderTime model_reminderTime : reminderTimes) {
                // When the stored list is null or empty, either from the start or because earlier
                // matches emptied it, the entry's id goes straight to cancelAlarm.
                if (alarms != null && alarms.size() > 0) {
                    for (int i = alarms.size() - 1; i >= 0; i--) {
                        // The id is turned into a String and parsed, so a non-numeric value throws
                        // NumberFormatException. Each stored alarm with a matching id leads to a
                        // cancelAlarm call and a removal.
                        if (alarms.get(i).getReminderId() == Integer.parseInt(String.valueOf(model_reminderTime.getReminderId()))) {
                            getView().cancelAlarm(alarms.get(i).getReminderId());
                            alarms.remove(alarms.get(i));

                        }
                    }
                } else getView().cancelAlarm(Integer.parseInt(String.valueOf(model_reminderTime.getReminderId())));
            }
            if (alarms != null)
                RepositoryBaseInfo.saveAlarms(alarms);
        }
    }
}
