/*
 * A DialogFragment that shows a title-less dialog with the dialog_loading layout, with
 * cancelability fixed when it is created.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ir.draritra.sadadMerchant.R;

/**
 * The spinner shown while a request runs.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static LoadingDialogFragment newInstance(boolean cancelable) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        // DialogFragment applies this flag to the dialog it creates, so with false the spinner
        // stays until code dismisses it.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        return dialog;
    }
}
