/*
 * Fetches, filters, shows and deletes cheque reminders for the membership id held in
 * RepositoryBaseInfo, and drives the attached RemindersListMvpView. Each load method shows the
 * loading indicator, builds a request task, attaches a callback object and passes the task to
 * addSubscription. Each callback hides the indicator and then either hands the result to the view
 * or shows a failure dialog with runnables that leave the screen or reload. openFromIntent picks
 * which load to run from the intent extras. A successful delete also clears cached chart data and
 * cancels the alarms named in the response, updating the stored alarm list.
 */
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
 * Every callback and runnable reaches the view and activity through this presenter's getView() and
 * getActivity(), so they all act on the view attached in the constructor.
 */
public class RemindersListPresenterImpl extends BasePresenter<RemindersListMvpView> implements RemindersListNavigator {

    public RemindersListPresenterImpl(RemindersListMvpView mvpView) {
        super();
        // The view is attached here, before any load method can run, because every load method
        // calls getView() on its first line.
        attachView(mvpView);
    }

    @Override
    public void loadAllReminders(final boolean isRetry) {
        // The indicator is shown before the request is built, and each of the five callback
        // methods hides it again, so every outcome clears it.
        getView().showLoading(true);
        // The membership id is read from RepositoryBaseInfo on each call, so a reload started from
        // a failure dialog sends whatever id is stored at that moment.
        BaseTask<ResponseGetAllReminders> getRemindersCall = new GetRemindersCall(new RequestGetReminders(RepositoryBaseInfo.getMembershipId()));
        // The callback is a static nested class that holds this presenter and isRetry explicitly;
        // the Exit and Reload runnables read both through the callback's fields.
        getRemindersCall.setCallback(new AllRemindersCallback(this, isRetry));
        // Nothing here starts the task directly; the request is sent only by handing it to
        // addSubscription from BasePresenter.
        addSubscription(getRemindersCall);
    }

    /**
     * Exit runnables read isRetry to decide whether to leave the screen. Reload runnables pass
     * the same value back to loadAllReminders, so the flag never changes across retries.
     */
    private static class AllRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        /**
         * Used for getView(), getActivity() and loadAllReminders by this callback and by the
         * runnables built from it.
         */
        private final RemindersListPresenterImpl presenter;
        /**
         * Final, so one callback and all runnables created from it share the same flag for one
         * request.
         */
        private final boolean isRetry;

        AllRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.isRetry = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            // The four error handlers differ only in which pair of runnable classes they pass; the
            // message, the boolean true and the trailing null are passed the same way in each.
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitAfterRequestError(this),
                    new AllRemindersReloadAfterRequestError(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitAfterConnectionError(this),
                    new AllRemindersReloadAfterConnectionError(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitAfterServerError(this),
                    new AllRemindersReloadAfterServerError(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            // The list is handed to the view before the loading indicator is hidden. The label
            // string marks which query produced it, and isRetry is passed along unchanged.
            presenter.getView().showReminders(isRetry, result, "همه");
            // Hiding the indicator after showReminders means the list is already in place when the
            // indicator goes away.
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            // onFailure follows the same order as the other errors: indicator hidden first, then
            // the dialog with an Exit and a Reload runnable.
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new AllRemindersExitAfterGeneralError(this),
                    new AllRemindersReloadAfterGeneralError(this),
                    null);
        }
    }

    /**
     * Within each callback family the four Exit runnables are identical, as are the four Reload
     * runnables, so which one a handler uses changes nothing. Exit does nothing when the
     * load was a retry.
     */
    private static class AllRemindersExitAfterRequestError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitAfterRequestError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // onBackPressed runs the activity's own back handling rather than finishing it here.
            // Trace: openFromIntent calls loadAllReminders(false), the request fails, the user
            // picks Exit, and isRetry is false, so this line runs.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    /**
     * Reload always calls loadAllReminders, which fetches the whole unfiltered list.
     */
    private static class AllRemindersReloadAfterRequestError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadAfterRequestError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Because callback.isRetry is passed back unchanged, a first load that fails and is
            // reloaded with false still leaves the screen if a later failure ends in Exit.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    /**
     * Passed by onNetworkError; same body as the request-error Exit.
     */
    private static class AllRemindersExitAfterConnectionError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitAfterConnectionError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    /**
     * Passed by onNetworkError; reloads the full list with the same isRetry.
     */
    private static class AllRemindersReloadAfterConnectionError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadAfterConnectionError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    /**
     * Passed by onServerError; leaves the screen only when isRetry is false.
     */
    private static class AllRemindersExitAfterServerError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitAfterServerError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    /**
     * Passed by onServerError; starts a fresh loadAllReminders call with a new callback.
     */
    private static class AllRemindersReloadAfterServerError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadAfterServerError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    /**
     * Passed by onFailure; same check on isRetry as the other Exit runnables.
     */
    private static class AllRemindersExitAfterGeneralError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersExitAfterGeneralError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    /**
     * Passed by onFailure; each run builds a new GetRemindersCall, so picking Reload several times
     * sends several requests.
     */
    private static class AllRemindersReloadAfterGeneralError implements Runnable {
        final AllRemindersCallback callback;

        AllRemindersReloadAfterGeneralError(AllRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    /**
     * openFromIntent passes the date through convertDateFormat first. Here it is set on the request
     * unchanged.
     */
    public void loadFilteredReminders(final boolean isRetry, String date) {
        getView().showLoading(true);
        RequestGetFilteredReminders request = new RequestGetFilteredReminders(RepositoryBaseInfo.getMembershipId());
        // The date is the only filter set on the request; no format check is made here, so a
        // caller other than openFromIntent must already pass the form the server expects.
        request.setPassDate(date);
        BaseTask<ResponseGetAllReminders> getFilteredRemindersCall = new GetFilteredRemindersCall(request);
        // The callback keeps isRetry but not the date, which is why its reload runnables cannot
        // repeat this filter.
        getFilteredRemindersCall.setCallback(new FilteredRemindersCallback(this, isRetry));
        addSubscription(getFilteredRemindersCall);
    }

    /**
     * Reload from a failure here goes through loadAllReminders, so it fetches the full list and does not
     * resend the date given to loadFilteredReminders.
     */
    private static class FilteredRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        private final RemindersListPresenterImpl presenter;
        private final boolean isRetry;

        FilteredRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.isRetry = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            // Same failure pattern as the full list: hide the indicator, then offer Exit and
            // Reload runnables of this callback's family.
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitAfterRequestError(this),
                    new FilteredRemindersReloadAfterRequestError(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitAfterConnectionError(this),
                    new FilteredRemindersReloadAfterConnectionError(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitAfterServerError(this),
                    new FilteredRemindersReloadAfterServerError(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            // A different label from the full and past queries is passed, so the view can tell
            // this result apart; the loading indicator is hidden only after the list is shown.
            presenter.getView().showReminders(isRetry, result, "فیلتر شده");
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new FilteredRemindersExitAfterGeneralError(this),
                    new FilteredRemindersReloadAfterGeneralError(this),
                    null);
        }
    }

    private static class FilteredRemindersExitAfterRequestError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitAfterRequestError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Leaves the screen only for a non-retry load; openFromIntent always starts the
            // filtered load with false.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadAfterRequestError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadAfterRequestError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Switches from the filtered query to the full list while keeping isRetry.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class FilteredRemindersExitAfterServerError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitAfterServerError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onServerError; same isRetry check as the other Exit runnables.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadAfterServerError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadAfterServerError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onServerError; the reload uses FilteredRemindersCallback's isRetry but
            // creates an AllRemindersCallback for the new request.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class FilteredRemindersExitAfterGeneralError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitAfterGeneralError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onFailure; leaves the screen only when isRetry is false.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadAfterGeneralError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadAfterGeneralError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onFailure; reloads the full list, not the filtered one.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class FilteredRemindersExitAfterConnectionError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersExitAfterConnectionError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onNetworkError; same isRetry check as the other Exit runnables.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class FilteredRemindersReloadAfterConnectionError implements Runnable {
        final FilteredRemindersCallback callback;

        FilteredRemindersReloadAfterConnectionError(FilteredRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onNetworkError; the unfiltered reload is made through loadAllReminders.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    @Override
    public void loadPastReminders(final boolean isRetry, int chequeType) {
        getView().showLoading(true);
        RequestGetPastReminders request = new RequestGetPastReminders(RepositoryBaseInfo.getMembershipId());
        // chequeType is set exactly as given, with no range check, before the task is built.
        request.setChequeType(chequeType);
        BaseTask<ResponseGetAllReminders> getPastRemindersCall = new GetPastRemindersCall(request);
        // Only isRetry is kept in the callback; chequeType is not stored anywhere the runnables
        // can reach.
        getPastRemindersCall.setCallback(new PastRemindersCallback(this, isRetry));
        addSubscription(getPastRemindersCall);
    }

    /**
     * Reload from a failure here goes through loadAllReminders, so it fetches the full list and does not
     * resend the chequeType.
     */
    private static class PastRemindersCallback implements ResponseCallback<ResponseGetAllReminders> {
        private final RemindersListPresenterImpl presenter;
        private final boolean isRetry;

        PastRemindersCallback(RemindersListPresenterImpl presenter, boolean isRetry) {
            this.presenter = presenter;
            this.isRetry = isRetry;
        }

        @Override
        public void onValidationError(String message) {
            // Same failure pattern as the other list queries, with runnables of the past-reminders
            // family.
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitAfterRequestError(this),
                    new PastRemindersReloadAfterRequestError(this),
                    null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitAfterConnectionError(this),
                    new PastRemindersReloadAfterConnectionError(this),
                    null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitAfterServerError(this),
                    new PastRemindersReloadAfterServerError(this),
                    null);
        }

        @Override
        public void onSuccess(ResponseGetAllReminders result) {
            // The label passed here marks the result as coming from the past-reminders query.
            presenter.getView().showReminders(isRetry, result, "گذشته");
            presenter.getView().showLoading(false);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true,
                    new PastRemindersExitAfterGeneralError(this),
                    new PastRemindersReloadAfterGeneralError(this),
                    null);
        }
    }

    private static class PastRemindersExitAfterRequestError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitAfterRequestError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Leaves the screen only for a non-retry load.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadAfterRequestError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadAfterRequestError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Reload replaces the past-reminders query with the full list.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class PastRemindersExitAfterServerError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitAfterServerError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onServerError; same isRetry check as the other Exit runnables.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadAfterServerError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadAfterServerError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onServerError; reloads the full list.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class PastRemindersExitAfterGeneralError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitAfterGeneralError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onFailure; leaves the screen only when isRetry is false.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadAfterGeneralError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadAfterGeneralError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onFailure; reloads through loadAllReminders with the same flag.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    private static class PastRemindersExitAfterConnectionError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersExitAfterConnectionError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onNetworkError; same isRetry check as the other Exit runnables.
            if (!callback.isRetry)
                callback.presenter.getActivity().onBackPressed();
        }
    }

    private static class PastRemindersReloadAfterConnectionError implements Runnable {
        final PastRemindersCallback callback;

        PastRemindersReloadAfterConnectionError(PastRemindersCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Passed by onNetworkError; reloads the full list.
            callback.presenter.loadAllReminders(callback.isRetry);
        }
    }

    /**
     * Loads the full list again and shows each reminder that has a time whose reminder id, the id
     * its alarm was set with, equals notifId.
     * On any failure this only hides the loading indicator, with no failure dialog or retry. When
     * nothing matches, nothing is shown.
     */
    @Override
    public void showRemindersWithAlarm(final int notifId) {
        getView().showLoading(true);
        BaseTask<ResponseGetAllReminders> getRemindersCall = new GetRemindersCall(new RequestGetReminders(RepositoryBaseInfo.getMembershipId()));
        // An anonymous callback is used here because no Exit or Reload runnable needs to reach
        // back into it.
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
                // Walks reminder types, then each type's reminders, then each reminder's times.
                // There is no break, so showReminder runs once per matching time and a reminder
                // with two times carrying notifId is passed twice.
                for (ResponseGetRemindersType remindersType : result.getItems()) {
                    for (ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder : remindersType.getItems()) {
                        for (ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders.ModelReminderTime modelReminderTime : reminder.getTimes()) {
                            // The int notifId is widened to long for the comparison; for notifId
                            // 7, a time whose reminder id is 7 matches and one with 70 does not.
                            if (notifId == modelReminderTime.getReminderId().longValue()) {
                                getView().showReminder(reminder);
                            }
                        }

                    }
                }
                // The indicator is hidden only after the whole walk, so every matching reminder is
                // already passed to the view.
                getView().showLoading(false);
            }

            @Override
            public void onFailure(String message) {
                getView().showLoading(false);
            }
        });
        addSubscription(getRemindersCall);
    }

    @Override
    public void deleteReminder(ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder) {
        getView().showLoading(true);
        // The delete request carries only the reminder's id and the membership id; the reminder
        // object itself stays in the callback.
        BaseTask<ResponseReminderDelete> deleteRemindersCall = new DeleteReminderTask(new RequestDeleteReminder(reminder.getId(), RepositoryBaseInfo.getMembershipId()));
        // The callback keeps the reminder so a success can remove it from the view and a retry can
        // resend the same delete.
        deleteRemindersCall.setCallback(new DeleteReminderCallback(this, reminder));
        addSubscription(deleteRemindersCall);
    }

    @Override
    public void openFromIntent(Intent intent) {
        // Extras are read as a string date and an int notif_id, with -1 standing for an absent
        // notif_id.
        String date = intent.getStringExtra("date");
        int notifId = intent.getIntExtra("notif_id", -1);
        // The date wins over notif_id: an intent carrying both a non-empty date and notif_id 5
        // runs only the filtered load. A null or empty date counts as absent here.
        if (!TextUtils.isEmpty(date)) {
            // Loads started from the intent always pass isRetry false, so Exit from a failure
            // dialog leaves the screen.
            loadFilteredReminders(false, convertDateFormat(date));
        } else if (notifId != -1) {
            showRemindersWithAlarm(notifId);
        } else {
            loadAllReminders(false);
        }
    }

    private static class DeleteReminderCallback implements ResponseCallback<ResponseReminderDelete> {
        private final RemindersListPresenterImpl presenter;
        /**
         * Kept so onSuccess can tell the view which item to remove and the retry runnables can
         * call deleteReminder again with it.
         */
        private final ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder;

        DeleteReminderCallback(RemindersListPresenterImpl presenter, ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders reminder) {
            this.presenter = presenter;
            this.reminder = reminder;
        }

        @Override
        public void onValidationError(String message) {
            presenter.getView().showLoading(false);
            // The Exit slot is null for a delete failure; only a retry runnable is passed, so the
            // screen stays open.
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryAfterRequestError(this)
                    , null);
        }

        @Override
        public void onNetworkError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryAfterConnectionError(this)
                    , null);
        }

        @Override
        public void onServerError(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryAfterServerError(this)
                    , null);
        }

        @Override
        public void onSuccess(ResponseReminderDelete result) {
            // Cached chart data is cleared on every successful delete, before the view or the
            // alarms are touched.
            RepositoryChartData.clear();
            presenter.getView().showLoading(false);
            // The view removes the reminder object held by this callback, not one read from the
            // response.
            presenter.getView().removeReminder(reminder);
            // Alarm removal is driven by the cheque reminders listed in the response, not by the
            // deleted reminder's own times.
            presenter.removeChequeAlarms(result);
        }

        @Override
        public void onFailure(String message) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null
                    , new DeleteReminderRetryAfterGeneralError(this)
                    , null);
        }
    }

    /**
     * All four retry runnables resend the delete through deleteReminder with the same
     * reminder.
     */
    private static class DeleteReminderRetryAfterServerError implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryAfterServerError(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Each retry builds a new DeleteReminderCallback, so a repeated failure again offers
            // this same retry.
            callback.presenter.deleteReminder(callback.reminder);
        }
    }

    private static class DeleteReminderRetryAfterRequestError implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryAfterRequestError(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.deleteReminder(callback.reminder);
        }
    }

    private static class DeleteReminderRetryAfterGeneralError implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryAfterGeneralError(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.deleteReminder(callback.reminder);
        }
    }

    private static class DeleteReminderRetryAfterConnectionError implements Runnable {
        final DeleteReminderCallback callback;

        DeleteReminderRetryAfterConnectionError(DeleteReminderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.deleteReminder(callback.reminder);
        }
    }

    // Converts a "y/m/d" date and returns it with '-' separators.
    private String convertDateFormat(String date) {
        // The input must split into at least three numeric parts; fewer parts throw
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException from
        // Integer.valueOf.
        String[] splitDate = date.split("/");
        JalaliDate pdc = new JalaliDate();
        // The three parts are passed as year, month and day in that order to
        // JalaliDate.toGregorian, which returns a string.
        String result = pdc.toGregorian(Integer.valueOf(splitDate[0]), Integer.valueOf(splitDate[1]), Integer.valueOf(splitDate[2]));
        // The "/" pattern has no regex meaning, so every slash in the returned string becomes a
        // dash and other characters stay as they are.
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
        // The stored alarms are loaded once, changed in memory and saved once at the end.
        List<ReminderParams> reminders = RepositoryBaseInfo.loadAlarms();
        // The save is inside this guard, so an empty or null stored list leaves storage unchanged.
        if (reminders != null && reminders.size() > 0) {
            for (ChequeReminderDelete cheque : deletedReminders) {
                // The list is walked from the end so removing an element does not shift the ones
                // still to be visited. Trace: stored ids [3, 5, 3] and cheque id 3 give i=2 match,
                // i=1 no match, i=0 match, leaving [5].
                for (int i = reminders.size() - 1; i >= 0; i--) {
                    // The cheque's reminder id is turned into its string form and parsed back as
                    // an int; a value outside int range would throw NumberFormatException.
                    int reminderId = Integer.parseInt(String.valueOf(cheque.getReminderId()));
                    if (reminders.get(i).getReminderId() == reminderId) {
                        // cancelAlarm runs once per matching stored entry, so in the trace above
                        // it is called twice with 3.
                        getView().cancelAlarm(reminderId);
                        // remove(Object) drops the first element equal to the one at i, found by
                        // the element's equals.
                        reminders.remove(reminders.get(i));
                    }
                }
            }
            // The reduced list is saved after every cheque in the response has been processed.
            RepositoryBaseInfo.saveAlarms(reminders);
        }
    }
}
