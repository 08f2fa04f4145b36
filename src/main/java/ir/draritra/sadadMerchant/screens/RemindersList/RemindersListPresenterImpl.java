package ir.draritra.sadadMerchant.screens.RemindersList;

import android.content.Intent;
import android.text.TextUtils;

import ir.draritra.sadadMerchant.utils.date.JalaliDate;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.DeleteReminderTask;
import ir.draritra.sadadMerchant.network.calls.GetFilteredRemindersCall;
import ir.draritra.sadadMerchant.network.calls.GetPastRemindersCall;
import ir.draritra.sadadMerchant.network.calls.GetRemindersCall;
import ir.draritra.sadadMerchant.network.Models.Request.RequestDeleteReminder;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetFilteredReminders;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPastReminders;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ChequeReminderDelete;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetRemindersType;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseReminderDelete;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryChartData;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.ReminderParams;

import java.util.List;

/**
 * Each request is registered with addSubscription and reports back through a ResponseCallback. The
 * callbacks are static classes holding an explicit presenter reference, and every handler hides
 * the loading indicator.
 */
public class RemindersListPresenterImpl extends BasePresenter<RemindersListMvpView> implements RemindersListNavigator {

    /**
     * The view is attached in the constructor, so getView() is usable from the first call made on
     * the presenter.
     */
    public RemindersListPresenterImpl(RemindersListMvpView mvpView) {
        super();
        attachView(mvpView);
    }

    @Override
    public void setLoading(final boolean isRetry) {
        // The indicator is raised before the request, and every callback path hides it again.
        getView().showLoading(true);
        BaseTask<ResponseGetAllReminders> getRemindersCall = new GetRemindersCall(new RequestGetReminders(RepositoryBaseInfo.getMembershipId()));
        getRemindersCall.setCallback(new AllRemindersCallback(this, isRetry));
        addSubscription(getRemindersCall);
    }

    /**
     * fromCache holds the isRetry flag. Exit runnables read it to decide whether to leave the
     * screen. Reload runnables pass the same value back to setLoading, so the flag never changes
     * across retries.
     */
    private static class AllRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        private final RemindersListPresenterImpl presenter;
        private final boolean fromCache;

        AllRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.fromCache = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitRunnable1(this),
                    new AllRemindersReloadRunnable1(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitRunnable2(this),
                    new AllRemindersReloadRunnable2(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitRunnable3(this),
                    new AllRemindersReloadRunnable3(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            // The list is handed to the view before the loading indicator is hidden. The label
            // string marks which query produced it, and fromCache is passed along unchanged.
            presenter.getView().showReminders(fromCache, result, "همه");
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitRunnable4(this),
                    new AllRemindersReloadRunnable4(this),
                    null);
        }
    }

    /**
     * Within each callback family the four Exit runnables are identical, as are the four Reload
     * runnables, so which numbered one a handler uses changes nothing. Exit does nothing when the
     * load was a retry.
     */
    private static class AllRemindersExitRunnable1 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitRunnable1(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    /**
     * Reload always calls setLoading, which fetches the whole unfiltered list.
     */
    private static class AllRemindersReloadRunnable1 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadRunnable1(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class AllRemindersExitRunnable2 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitRunnable2(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class AllRemindersReloadRunnable2 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadRunnable2(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class AllRemindersExitRunnable3 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitRunnable3(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class AllRemindersReloadRunnable3 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadRunnable3(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class AllRemindersExitRunnable4 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitRunnable4(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class AllRemindersReloadRunnable4 implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadRunnable4(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    /**
     * startIntent passes the date through convertDateFormat first. Here it is set on the request
     * unchanged.
     */
    public void loadFilteredReminders(final boolean isRetry, String date) {
        getView().showLoading(true);
        RequestGetFilteredReminders request = new RequestGetFilteredReminders(RepositoryBaseInfo.getMembershipId());
        request.setPassDate(date);
        BaseTask<ResponseGetAllReminders> getFilteredRemindersCall = new GetFilteredRemindersCall(request);
        getFilteredRemindersCall.setCallback(new FilteredRemindersCallback(this, isRetry));
        addSubscription(getFilteredRemindersCall);
    }

    /**
     * Reload from a failure here goes through setLoading, so it fetches the full list and does not
     * resend the date given to loadFilteredReminders.
     */
    private static class FilteredRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        private final RemindersListPresenterImpl presenter;
        private final boolean fromCache;

        FilteredRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.fromCache = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitRunnable1(this),
                    new FilteredRemindersReloadRunnable1(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitRunnable4(this),
                    new FilteredRemindersReloadRunnable4(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitRunnable2(this),
                    new FilteredRemindersReloadRunnable2(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            presenter.getView().showReminders(fromCache, result, "فیلتر شده");
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitRunnable3(this),
                    new FilteredRemindersReloadRunnable3(this),
                    null);
        }
    }

    private static class FilteredRemindersExitRunnable1 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitRunnable1(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadRunnable1 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadRunnable1(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class FilteredRemindersExitRunnable2 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitRunnable2(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadRunnable2 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadRunnable2(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class FilteredRemindersExitRunnable3 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitRunnable3(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadRunnable3 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadRunnable3(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class FilteredRemindersExitRunnable4 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitRunnable4(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadRunnable4 implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadRunnable4(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    /**
     * Loads past reminders for the given chequeType and shows them through the same view call as
     * the full list, under its own label.
     */
    @Override
    public void updateRemindersCount(final boolean isRetry, int chequeType) {
        getView().showLoading(true);
        RequestGetPastReminders request = new RequestGetPastReminders(RepositoryBaseInfo.getMembershipId());
        request.setChequeType(chequeType);
        BaseTask<ResponseGetAllReminders> getPastRemindersCall = new GetPastRemindersCall(request);
        getPastRemindersCall.setCallback(new PastRemindersCallback(this, isRetry));
        addSubscription(getPastRemindersCall);
    }

    /**
     * Reload from a failure here goes through setLoading, so it fetches the full list and does not
     * resend the chequeType.
     */
    private static class PastRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        private final RemindersListPresenterImpl presenter;
        private final boolean fromCache;

        PastRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.fromCache = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitRunnable1(this),
                    new PastRemindersReloadRunnable1(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitRunnable4(this),
                    new PastRemindersReloadRunnable4(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitRunnable2(this),
                    new PastRemindersReloadRunnable2(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            presenter.getView().showReminders(fromCache, result, "گذشته");
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitRunnable3(this),
                    new PastRemindersReloadRunnable3(this),
                    null);
        }
    }

    private static class PastRemindersExitRunnable1 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitRunnable1(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadRunnable1 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadRunnable1(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class PastRemindersExitRunnable2 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitRunnable2(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadRunnable2 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadRunnable2(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class PastRemindersExitRunnable3 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitRunnable3(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadRunnable3 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadRunnable3(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    private static class PastRemindersExitRunnable4 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitRunnable4(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.fromCache)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadRunnable4 implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadRunnable4(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.setLoading(callback.fromCache);
        }
    }

    /**
     * Loads the full list again and shows each reminder that has a time whose reminder id, the id
     * its alarm was set with, equals notifId.
     * On any failure this only hides the loading indicator, with no failure dialog or retry. When
     * nothing matches, nothing is shown.
     */
    @Override
    public void showErrorMessage(final int notifId) {
        getView().showLoading(true);
        BaseTask<ResponseGetAllReminders> getRemindersCall = new GetRemindersCall(new RequestGetReminders(RepositoryBaseInfo.getMembershipId()));
        getRemindersCall.setCallback(new ResponseCallback<ResponseGetAllReminders>() {
            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onNetworkError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
            }

            @Override
            public void onSuccess(ResponseGetAllReminders result) {
                for (ResponseGetRemindersType remindersType : result.getItems()) {
                    for (ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder : remindersType.getItems()) {
                        for (ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders.ModelReminderTime modelReminderTime : reminder.getTimes()) {
                            // notifId is widened to long for the comparison. The loops never
                            // break, so a reminder is shown once for each of its times that
                            // matches, and several reminders are shown if their times share the
                            // id.
                            if (notifId == modelReminderTime.getReminderId().longValue()) {
                                getView().showReminder(reminder);
                            }
                        }

                    }
                }
                // The indicator is hidden only after the whole scan, so it stays up while
                // showReminder runs.
                getView().showLoading(false);
            }

            @Override
            public void onFailure(String message) {
                getView().showLoading(false);
            }
        });
        addSubscription(getRemindersCall);
    }

    /**
     * Sends a delete for the reminder's id. The view changes only after onSuccess, so a failed
     * delete leaves the list as it was.
     */
    @Override
    public void showReminderDetails(ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder) {
        getView().showLoading(true);
        BaseTask<ResponseReminderDelete> deleteRemindersCall = new DeleteReminderTask(new RequestDeleteReminder(reminder.getId(), RepositoryBaseInfo.getMembershipId()));
        deleteRemindersCall.setCallback(new DeleteReminderCallback(this, reminder));
        addSubscription(deleteRemindersCall);
    }

    @Override
    public void startIntent(Intent intent) {
        String date = intent.getStringExtra("date");
        int notifId = intent.getIntExtra("notif_id", -1);
        // A non-empty "date" extra wins over "notif_id". The full list loads only when neither is
        // present. -1 is the value read as "no notification id", so an id of -1 is treated as
        // absent.
        if (!TextUtils.isEmpty(date)) {
            // isRetry is false on this first load, so choosing Exit on any failure dialog calls
            // onBackPressed and leaves the screen.
            loadFilteredReminders(false, convertDateFormat(date));
        } else if (notifId != -1) {
            showErrorMessage(notifId);
        } else {
            setLoading(false);
        }
    }

    /**
     * Keeps the reminder so that a retry resends the delete for the same item and onSuccess
     * removes that exact item from the view. Its failure dialogs pass null where the list
     * callbacks pass an Exit runnable.
     */
    private static class DeleteReminderCallback implements ResponseCallback<ResponseReminderDelete> {
        private final RemindersListPresenterImpl presenter;
        private final ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder;

        DeleteReminderCallback(RemindersListPresenterImpl presenter, ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder) {
            this.presenter = presenter;
            this.reminder = reminder;
        }

        @Override
        public void onValidationError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryRunnable2(this)
                    , null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryRunnable4(this)
                    , null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryRunnable1(this)
                    , null);
        }

        @Override
        public void onSuccess(ResponseReminderDelete result) {
            // Every successful delete clears cached chart data, before any view update.
            RepositoryChartData.clear();
            presenter.getView().showLoading(false);
            presenter.getView().removeReminder(reminder);
            // Alarms are cancelled last, using the cheque ids in the response rather than the
            // reminder that was sent.
            presenter.removeChequeAlarms(result);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryRunnable3(this)
                    , null);
        }
    }

    /**
     * All four retry runnables resend the delete through showReminderDetails with the same
     * reminder.
     */
    private static class DeleteReminderRetryRunnable1 implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryRunnable1(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.showReminderDetails(callback.reminder);
        }
    }

    private static class DeleteReminderRetryRunnable2 implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryRunnable2(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.showReminderDetails(callback.reminder);
        }
    }

    private static class DeleteReminderRetryRunnable3 implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryRunnable3(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.showReminderDetails(callback.reminder);
        }
    }

    private static class DeleteReminderRetryRunnable4 implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryRunnable4(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.showReminderDetails(callback.reminder);
        }
    }

    // Converts a "y/m/d" date and returns it with '-' separators.
    private String convertDateFormat(String date) {
        // Expects exactly three numeric parts; for example "1/2/3" yields 1, 2 and 3. Fewer than
        // three parts throws ArrayIndexOutOfBoundsException, and a non-numeric or space-padded
        // part throws NumberFormatException. Parts after the third are ignored.
        String[] splitDate = date.split("/");
        JalaliDate pdc = new JalaliDate();
        String result = pdc.toGregorian(Integer.valueOf(splitDate[0]), Integer.valueOf(splitDate[1]), Integer.valueOf(splitDate[2]));
        // replaceAll takes a regex, but "/" has no special meaning there, so every slash becomes
        // '-'.
        result = result.replaceAll("/", "-");
        return result;
    }

    /**
     * For each reminder time in the delete response, cancels the alarm with that time's reminder
     * id and drops every stored alarm whose repeat count equals it, then stores what is left. A
     * null or empty stored list skips all of it, and no alarm is cancelled.
     */
    private void removeChequeAlarms(ResponseReminderDelete result) {
        List<ChequeReminderDelete> deletedReminders = result.getChequeReminder();
        List<ReminderParams> reminders = RepositoryBaseInfo.loadAlarms();
        if (reminders != null && reminders.size() > 0) {
            for (ChequeReminderDelete cheque : deletedReminders) {
                // Walks backwards so that removing the current element does not shift the elements
                // still to be checked.
                for (int i = reminders.size() - 1; i >= 0; i--) {
                    // The repeat count goes through String.valueOf and parseInt, so any value
                    // whose text is not a plain integer throws NumberFormatException here.
                    int reminderId = Integer.parseInt(String.valueOf(cheque.getReminderId()));
                    if (reminders.get(i).getReminderId() == reminderId) {
                        // Runs once per matching stored alarm, so several matches cancel the same
                        // id more than once.
                        getView().cancelAlarm(reminderId);
                        reminders.remove(reminders.get(i));
                    }
                }
            }
            RepositoryBaseInfo.saveAlarms(reminders);
        }
    }
}
