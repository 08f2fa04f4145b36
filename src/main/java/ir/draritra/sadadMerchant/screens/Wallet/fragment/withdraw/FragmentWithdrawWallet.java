/*
 * Withdrawal form screen. onCreateView inflates the layout, and setupViews binds the views,
 * registers the fragment with WalletPresenterImpl and wires up the amount field and the continue
 * button. The presenter then feeds data back through showAccounts, which fills the account
 * spinner, and through showAmounts, which fills the balance labels. Spinner selections pass
 * through AccountNameFormatter into selectedAccount, and the continue button shows the entered
 * amount and that selection in a toast.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.Wallet.WalletPresenterImpl;
import ir.draritra.sadadMerchant.utils.CenteredTextAdapter;
import ir.draritra.sadadMerchant.utils.ThousandSeparatorWatcher;

import java.util.ArrayList;

public class FragmentWithdrawWallet extends Fragment implements WithdrawView {

    View rootView;
    AppCompatSpinner sp_accounts;
    TextView tvAmount;
    TextView tvPoint;
    EditText edtAmount;
    Button btnContinue;
    /**
     * Holds the label chosen in the spinner, or an empty string for position 0; it stays null
     * until the first selection callback runs.
     */
    String selectedAccount;
    /**
     * Created in setupViews, and the spinner listener depends on it, so setupViews has to run
     * before any selection event.
     */
    AccountNameFormatter accountFormatter;

    private void setupViews() {
        try {
            // Binding must come first, because the following lines and the presenter callbacks use
            // the bound view fields. Any failure in this block is only printed, which can leave
            // the later fields unset.
            ButterKnife.bind(this, rootView);
            WalletPresenterImpl.setWithdrawFragment(this);
            accountFormatter = new AccountNameFormatter();
            // Keeps a ThousandSeparatorWatcher attached to the amount field for every text change.
            edtAmount.addTextChangedListener(new ThousandSeparatorWatcher(edtAmount));
            btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast shows the raw field text on one line and selectedAccount on the
                    // next. String concatenation prints "null" if nothing has been selected yet.
                    Toast.makeText(getActivity(),edtAmount.getText().toString() +"\n" + selectedAccount,Toast.LENGTH_LONG).show();
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }

    private void setupAccountSpinner(ArrayList<String> accounts) {
        try{
            // spinner_item_white is passed as the item layout, and the drop-down rows use the
            // platform's simple drop-down item layout.
            ArrayAdapter<String> adapter = new CenteredTextAdapter(getActivity(), R.layout.spinner_item_white, accounts);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_accounts.setAdapter(adapter);
            sp_accounts.setSelection(0);
            sp_accounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        // The label is read back from the spinner and then run through the
                        // formatter, so selecting position 0 sets selectedAccount to an empty
                        // string.
                        selectedAccount = String.valueOf(sp_accounts.getSelectedItem());
                        selectedAccount = accountFormatter.formatAccount(position,selectedAccount);
                    }catch (Exception e){e.printStackTrace();}
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }catch(Exception e){e.printStackTrace();}
    }

    @Override
    public void showAccounts(ArrayList<String> accounts) {
        setupAccountSpinner(accounts);
    }

    @Override
    public void showAmounts(String amount, String point) {
        tvPoint.setText(point);
        // The point text is shown as given, and the amount gets a space and the text_Unit_Rial
        // string appended, so "5000" shows as "5000" followed by a space and the unit text.
        tvAmount.setText(amount + " " + getResources().getString(R.string.text_Unit_Rial));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_withdraw_wallet, container, false);
        // Runs only after rootView is assigned, because setupViews binds against it.
        setupViews();
        return rootView;
    }
}
