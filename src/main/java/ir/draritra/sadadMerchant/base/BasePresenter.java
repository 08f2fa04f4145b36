/*
 * Holds a view reference and the network tasks started through this presenter. detachView cancels
 * each recorded task and clears the view, so later code sees getView return null.
 */
package ir.draritra.sadadMerchant.base;

import android.app.Activity;

import java.util.ArrayList;

import ir.draritra.sadadMerchant.network.calls.BaseTask;

@SuppressWarnings("unchecked")
public class BasePresenter<V> implements Presenter {
    protected final String TAG = getClass()
            .getSimpleName();
    private V view;
    private ArrayList<BaseTask> subscriptions;

    public BasePresenter() {

    }

    /**
     * A BaseFragment view yields its host activity; any other view is cast to Activity, and with
     * no view the result is null.
     */
    public Activity getActivity() {
        if (getView() instanceof BaseFragment)
            return ((BaseFragment) getView()).getActivity();
        return (Activity) getView();
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        if (view != null)
            return view;
        else
            return null;
    }

    protected void detachView() {
        unsubscribeAll();
        view = null;
    }

    /**
     * Cancels each recorded task; the list keeps its entries.
     */
    public void unsubscribeAll() {
        if (subscriptions != null && subscriptions.size() > 0) {
            for (BaseTask task : subscriptions) {
                task.cancel();
            }
        }
    }

    protected void attachView(V view) {
        this.view = view;
    }

    /**
     * The task is executed first and then recorded; the list is created on first use.
     */
    public void addSubscription(BaseTask task) {
        task.execute();
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        subscriptions.add(task);
    }


}
