/*
 * Fragment counterpart of BaseActivity: it keeps a presenter set by setPresenter, detaches it when
 * destroyed, releases ButterKnife bindings when its view is destroyed, and shows message and
 * loading dialogs on its host activity. The dialog methods use getActivity(), so they need the
 * fragment to be attached.
 */
package ir.draritra.sadadMerchant.base;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import ir.draritra.sadadMerchant.uicomponents.LoadingDialogFragment;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;

@SuppressWarnings("unchecked")
public abstract class BaseFragment<P> extends Fragment implements BaseView {
    protected final String TAG = getClass()
            .getSimpleName();
    /**
     * Set by subclasses when they bind views; unbound in onDestroyView so no views are held after
     * the view is gone.
     */
    protected Unbinder unbinder;
    P presenter;
    LoadingDialogFragment loadingDialog;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null or non-BasePresenter presenter makes the cast or call throw; the exception is
        // dropped.
        try {
            ((BasePresenter) getPresenter()).detachView();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showFailure(String text, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText) {
        new MessageDialog(getActivity(), false, text, closeVisible, yesAction, noAction, yesText).show();
    }

    public void showSuccess(String text, Runnable yesAction) {
        new MessageDialog(getActivity(), true, text, true, yesAction, null, null).show();
    }

    /**
     * An already visible dialog is reused; a hide with no dialog does nothing.
     */
    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing())
                return;

            loadingDialog = LoadingDialogFragment.newInstance(false);
            // Shown on the activity's fragment manager, not the child manager, so it lives above
            // the fragment.
            loadingDialog.show(getActivity().getSupportFragmentManager(), "");
        } else {
            if (loadingDialog != null)
                loadingDialog.dismissAllowingStateLoss();
        }
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter != null)
            return presenter;
        else
            return null;
    }

}
