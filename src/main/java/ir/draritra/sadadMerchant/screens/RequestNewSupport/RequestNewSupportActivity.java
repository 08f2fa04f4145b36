/*
 * Screen for sending a support request. onCreate attaches the presenter, gives both spinners a
 * single placeholder row and asks for merchants. showMerchants caches the response, appends its
 * terminals, then posts loadSupportItems, so support items are requested only after merchants
 * arrive. showSupportItems caches the items, appends their titles and preselects any item passed
 * in the intent. onClick_send checks that neither spinner sits on its placeholder, then sends the
 * terminal, the item's title, help id and type code, and the trimmed description to the presenter.
 */
package ir.draritra.sadadMerchant.screens.RequestNewSupport;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.TypefaceSpinnerAdapter;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestNewSupportActivity
        extends ToolbarActivity<RequestNewSupportPresenter>
        implements RequestNewSupportView {

    ViewGroup parent;
    ViewGroup holder_terminals;
    AppCompatSpinner sp_terminals;
    ViewGroup holder_supportItems;
    AppCompatSpinner sp_supportItems;
    AppCompatEditText et_description;
    ViewGroup ll_send;

    TypefaceSpinnerAdapter terminalAdapter;
    TypefaceSpinnerAdapter supportItemAdapter;

    public void onClick_send(View v) {
        if (validateSelections()) {
            // Support spinner positions are offset by one because row 0 is the placeholder, so
            // position 3 maps to cached item index 2. This holds only while the cached list keeps
            // the order of the titles added in showSupportItems.
            getPresenter().submitSupport(
                    ((String) sp_terminals.getSelectedItem()),
                    ((ResponseSupportItem) PulseApplication.getAppHelper().getSupportItems()
                            .get(sp_supportItems.getSelectedItemPosition() - 1))
                            .getDamageTypeTitle(),
                    ((ResponseSupportItem) PulseApplication.getAppHelper().getSupportItems()
                            .get(sp_supportItems.getSelectedItemPosition() - 1))
                            .getMobDamageHelpId().toString(),
                    ((ResponseSupportItem) PulseApplication.getAppHelper().getSupportItems()
                            .get(sp_supportItems.getSelectedItemPosition() - 1))
                            .getDamageTypeCode(),
                    et_description.getText().toString().trim());
        }
    }

    private boolean validateSelections() {
        // Position 0 is the placeholder row from setupAdapters. The terminal check runs first, so
        // at most one warning is shown per tap.
        if (sp_terminals.getSelectedItemPosition() == 0) {
            ViewUtils.shake(sp_terminals);
            CustomToast.makeCustomToast(this, getString(R.string.choose_a_terminal),
                    1, CustomToast.STYLE_WARNING).show();
            return false;

        } else if (sp_supportItems.getSelectedItemPosition() == 0) {
            ViewUtils.shake(sp_supportItems);
            CustomToast.makeCustomToast(this, getString(R.string.choose_support_item_title_hint),
                    1, CustomToast.STYLE_WARNING).show();
            return false;

        } else {
            return true;
        }
    }

    /**
     * Each adapter starts with only the placeholder row, and later data is appended after it. This
     * keeps the offset of one that onClick_send and showSupportItems rely on.
     */
    private void setupAdapters() {
        ArrayList<String> terminalList = new ArrayList<>();
        terminalList.add(getString(R.string.choose_lable));
        terminalAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(),
                R.layout.spinner_selected_row, terminalList, true);
        sp_terminals.setAdapter(terminalAdapter);

        ArrayList<String> supportItemList = new ArrayList<>();
        supportItemList.add(getString(R.string.choose_lable));
        supportItemAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(),
                R.layout.spinner_selected_row, supportItemList, true);
        sp_supportItems.setAdapter(supportItemAdapter);
    }

    @Override
    public void showMerchants(ResponseGetAllMerchants response) {
        // The response is saved before getTerminals is read, because the terminal names come from
        // the app helper rather than directly from the response.
        PulseApplication.getAppHelper().saveMerchants(response);
        List<String> merchantsList = new ArrayList<>();
        for (String terminal : PulseApplication.getAppHelper().getTerminals())
            merchantsList.add(terminal);
        terminalAdapter.addAll(merchantsList);
        terminalAdapter.notifyDataSetChanged();

        // The 1 ms delayed post defers loadSupportItems to a later message on the view's queue
        // instead of calling it from inside this callback.
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().loadSupportItems();
            }
        }, 1);
    }

    @Override
    public void showSupportItems(List<ResponseSupportItem> response) {
        // A null response is cached as an empty list, so the cache always holds a list after this
        // call.
        PulseApplication.getAppHelper().saveSupportItems(response != null ? new ArrayList<>(response) : new ArrayList<ResponseSupportItem>());
        List<String> supportItemStringList = new ArrayList<>();
        if (response != null)
            for (ResponseSupportItem supportItem : response)
                supportItemStringList.add(supportItem.getDamageTypeTitle());

        supportItemAdapter.addAll(supportItemStringList);
        supportItemAdapter.notifyDataSetChanged();

        // The intent extra is matched with indexOf, which depends on ResponseSupportItem equality.
        // An item not found gives -1, and the +1 then selects row 0, the placeholder.
        ResponseSupportItem receivedItem = (ResponseSupportItem)
                getIntent().getSerializableExtra("item");
        if (receivedItem != null)
            sp_supportItems.setSelection(response.indexOf(receivedItem) + 1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");

        sendTrackScreen(
                getString(R.string.screen_name_request_new_support));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_support_activity);
        // Binding must happen before setupAdapters and loadMerchants, because both rely on the
        // bound spinners and parent view.
        ButterKnife.bind(this);

        // The presenter is attached here because getPresenter is used below and by every later
        // callback.
        onPresenterAttached(new RequestNewSupportPresenterImpl(this));

        setToolbarTitle(getString(R.string.new_support_request));
        showToolbarShadow(true);

        setupAdapters();

        getPresenter().loadMerchants();
    }
}
