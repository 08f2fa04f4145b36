/*
 * Collects a request for new terminals, either card POS devices ("POS") or an internet payment
 * gateway ("INT"), and hands it to the presenter. onCreate gives every spinner a placeholder-only
 * adapter and asks the presenter for merchants, provinces, device types, Enamad statuses and
 * organizations, and platforms. Each show callback stores its list in the app helper, reads it
 * back, refills an adapter and attaches a listener that records the chosen primary key in an int
 * field, where -1 means nothing is chosen. Choosing a merchant loads its IBANs and addresses, a
 * province loads its cities, a city its regions, and a device type its feature checkboxes.
 * onClick_send builds the request from those fields only after validateForm passes.
 */
package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Request.Address;
import ir.draritra.sadadMerchant.network.Models.Request.ExistAddress;
import ir.draritra.sadadMerchant.network.Models.Request.IPGRequest;
import ir.draritra.sadadMerchant.network.Models.Request.Merchant;
import ir.draritra.sadadMerchant.network.Models.Request.MerchantContractIban;
import ir.draritra.sadadMerchant.network.Models.Request.Properties;
import ir.draritra.sadadMerchant.network.Models.Request.RegionModel;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;
import ir.draritra.sadadMerchant.network.Models.Request.TermRequestInNewAddress;
import ir.draritra.sadadMerchant.network.Models.Response.AddressResponse;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadOrganization;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Response.GetCityResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetIbansByMerchantResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetProvinceResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MainPropertyResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MmpPlatform;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.uicomponents.CheckableListAdapter;
import ir.draritra.sadadMerchant.uicomponents.CheckableValue;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.TypefaceSpinnerAdapter;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;
import ir.draritra.sadadMerchant.utils.date.JalaliDate;

import java.util.ArrayList;
import java.util.List;

/**
 * The show methods are overrides that implement the data view this activity hands to its
 * presenter's constructor in onCreate. All picked values live in the fields below rather than
 * being read back from the spinners, except the IBAN and the merchant text.
 */
public class RequestNewMPosActivity extends ToolbarActivity<RequestNewMPosView> implements RequestNewMPosDataView {
    /**
     * Holds either "POS" or "INT". OnClick_RB sets it, and validateForm and onClick_send compare
     * it case-insensitively to choose which checks run and which request parts are built.
     */
    private String terminalType = "POS";
    /**
     * Set only when a device type other than the placeholder is picked. It is sent inside
     * TermRequestInNewAddress.
     */
    private int deviceTypePk = -1;
    /**
     * Stays -1 for the placeholder and for the "new address" entry, and holds the saved address
     * key otherwise. onClick_send attaches an ExistAddress only when the value is not -1.
     */
    private int addressPk = -1;
    /**
     * Parsed from the chosen province's string key. It is sent in Address only when isNewAddress
     * is true.
     */
    private int provincePk = -1;
    /**
     * Reset to -1 whenever a new province is picked, so a city from the previous province is never
     * sent.
     */
    private int cityPk = -1;
    /**
     * The key of the chosen Enamad status. A value of 5 switches the visible date holders in
     * showEnamadStatuses.
     */
    private int enamadStatusPk = -1;
    /**
     * Sent as text through String.valueOf. validateForm requires a platform pick in INT mode, so
     * the -1 default is not sent from a validated form.
     */
    private int ipgPlatformId = -1;
    /**
     * The first terminal of the chosen merchant, or null when the merchant has no terminal list.
     * It is passed alongside the request to sendRequest.
     */
    private String selectedTerminal = null;
    private ArrayList<Integer> selectedFeatureIds = new ArrayList<>();
    /**
     * Starts as the placeholder text. validateForm treats that text as "no merchant chosen". The
     * initializer reads the string from the application instance because it runs before onCreate.
     */
    private String selectedMerchant = PulseApplication.getInstance().getString(R.string.select_all);


    /**
     * True only while the address spinner sits on position 1, the "new address" entry. It gates
     * the Address part of the request and the new-address checks in validateForm.
     */
    private boolean isNewAddress = false;
    private int merchantPosition;
    /**
     * A value of -1 means no region is chosen. onClick_send turns it into 0 when it builds the
     * Address.
     */
    private int regionPk = -1;
    private int enamadOrganizationCode;

    // UI Elements - Stores
    @BindView(R.id.ll_holder_request_terminal_pos)
    ViewGroup ll_send;
    /**
     * In POS mode its text always goes into TermRequestInNewAddress, but validateForm requires it
     * only when a new address is being entered.
     */
    @BindView(R.id.editText_storeName)
    AppCompatEditText editTextStoreName;
    /**
     * Parsed with Integer.parseInt in onClick_send. validateForm rejects an empty text or a text
     * made only of zeros. Any parse failure ends in onClick_send's catch, and nothing is sent.
     */
    @BindView(R.id.editText_CountDevice)
    AppCompatEditText editTextCountDevice;

    // UI Elements - Addresses
    @BindView(R.id.editText_address)
    AppCompatEditText editTextNewAddress;
    /**
     * Shown only while the address spinner is on the "new address" entry. Both radio switches and
     * the address listener hide it again.
     */
    ViewGroup holder_new_address;
    @BindView(R.id.editText_post_code)
    AppCompatEditText editTextPostCode;
    @BindView(R.id.editText_plaque_number)
    AppCompatEditText editTextPlate;
    /**
     * validateForm accepts only a non-empty value that starts with "9".
     */
    @BindView(R.id.editText_mobile)
    AppCompatEditText editTextMobile;
    /**
     * For a new address, validateForm requires a text that starts with "0" and is at least 3
     * characters long.
     */
    @BindView(R.id.editText_bin)
    AppCompatEditText editTextBinNo;
    /**
     * For a new address, validateForm requires at least 8 characters and no leading "0".
     */
    @BindView(R.id.editText_tel)
    AppCompatEditText editTextPhone;

    // UI Elements - POS
    ViewGroup holder_pos_type;
    /**
     * Position 0 is the placeholder, so position i maps to deviceTypes entry i - 1.
     */
    @BindView(R.id.sp_typeDevice)
    AppCompatSpinner sp_deviceType;
    /**
     * Hidden until a chosen device type returns a non-empty feature list.
     */
    @BindView(R.id.tv_label_device_feat)
    TextView tvDeviceFeat;
    /**
     * Assigned by findViewById as the last step of onCreate. It holds one CheckBox per feature of
     * the chosen device type.
     */
    LinearLayout deviceFeaturesContainer;
    /**
     * The selected item's text is what onClick_send wraps in MerchantContractIban. No key field is
     * kept for it.
     */
    @BindView(R.id.spiner_Iban)
    AppCompatSpinner sp_Ibans;
    /**
     * Position 0 is the placeholder, position 1 is "new address", and positions from 2 on map to
     * addressResponses entry position - 2.
     */
    @BindView(R.id.cb_address)
    AppCompatSpinner sp_address;
    /**
     * Its items are the getCardAcqId values of the filter data, following the placeholder. The
     * selected text becomes selectedMerchant.
     */
    @BindView(R.id.spiner_StoreType)
    AppCompatSpinner sp_merchants;
    /**
     * Part of a cascade: a province selection loads cities and clears the city choice, and a city
     * selection loads regions and clears the region choice.
     */
    @BindView(R.id.sp_province)
    AppCompatSpinner sp_province;
    @BindView(R.id.sp_city)
    AppCompatSpinner sp_city;
    @BindView(R.id.sp_region)
    AppCompatSpinner sp_region;

    // UI Elements - IPG
    ViewGroup holder_ipg_type;
    /**
     * Its choice decides whether the from/to date holders or the deadline holder is shown.
     */
    @BindView(R.id.sp_enamad_status)
    AppCompatSpinner sp_ipg_enamad_status;
    /**
     * Its choice only fills enamadOrganizationCode. validateForm still requires a pick in INT
     * mode.
     */
    @BindView(R.id.sp_enamad_organ)
    AppCompatSpinner sp_ipg_enamad_organ;
    @BindView(R.id.sp_ipg_platform)
    AppCompatSpinner sp_ipg_platform;
    /**
     * validateForm matches the whole text against Patterns.WEB_URL.
     */
    @BindView(R.id.editText_siteAddress)
    AppCompatEditText editTextSiteAddress;
    /**
     * validateForm matches the whole text against Patterns.IP_ADDRESS.
     */
    @BindView(R.id.editText_ipAddress)
    AppCompatEditText editTextIpgIP;
    /**
     * validateForm checks only that it is non-empty. The number is parsed in onClick_send, and
     * text that does not parse lands in its catch.
     */
    @BindView(R.id.editText_port)
    AppCompatEditText editTextIpgPort;
    /**
     * validateForm matches the whole text against Patterns.EMAIL_ADDRESS.
     */
    @BindView(R.id.editText_IPG_email)
    AppCompatEditText editTextIpgEmail;
    /**
     * Visible for every Enamad status except key 5.
     */
    @BindView(R.id.holder_dateFrom_IPG)
    ViewGroup holder_dateFrom;
    @BindView(R.id.tv_dateFrom_IPG)
    TextView tv_dateFrom;
    @BindView(R.id.holder_dateTo_IPG)
    ViewGroup holder_dateTo;
    @BindView(R.id.tv_dateTo_IPG)
    TextView tv_dateTo;
    /**
     * Visible only when the Enamad status key is 5.
     */
    @BindView(R.id.holder_dateDeadLine_IPG)
    ViewGroup holder_date_deadline;
    @BindView(R.id.tv_dateDeadline_IPG)
    TextView tvDateDeadLine;

    // UI Elements - Radio Buttons
    @BindView(R.id.rb_terminalPos)
    AppCompatRadioButton rb_pos;
    @BindView(R.id.rb_terminalIpg)
    AppCompatRadioButton rb_ipg;

    // UI Elements - Containers
    ViewGroup holder_terminals;
    ViewGroup parent;

    // Date tracking
    int currentYear, currentMonth, currentDay;

    // Adapters
    TypefaceSpinnerAdapter merchantAdapter, ibanAdapter, addressAdapter, provinceAdapter, cityAdapter, deviceTypeAdapter, enamadStatusAdapter, enamadOrganAdapter, ipgPlatformAdapter, regionAdapter;
    /**
     * Backs sp_deviceFeat with a single unchecked placeholder. The real feature choices are the
     * checkboxes in deviceFeaturesContainer.
     */
    CheckableListAdapter deviceFeatAdapter;

    // Data collections
    ArrayList<String> merchantNames = new ArrayList<>(),
            ibanNames = new ArrayList<>(),
            addressNames = new ArrayList<>(),
            provinceNames = new ArrayList<>(),
            cityNames = new ArrayList<>(),
            deviceTypeNames = new ArrayList<>(),
            enamadStatusNames = new ArrayList<>(),
            enamadOrganNames = new ArrayList<>(),
            ipgPlatformNames = new ArrayList<>(),
            regionNames = new ArrayList<>();

    /**
     * Each of these lists mirrors one adapter minus its leading placeholder entries. The spinner
     * listeners use it to turn a position into a model.
     */
    ArrayList<AddressResponse> addressResponses = new ArrayList<>();
    ArrayList<GetProvinceResponse> provinceResponses = new ArrayList<>();
    ArrayList<GetCityResponse> cityResponses = new ArrayList<>();
    ArrayList<MainPropertyResponse> deviceTypes = new ArrayList<>();
    ArrayList<EnamadStatus> enamadStatuses = new ArrayList<>();
    ArrayList<EnamadOrganization> enamadOrganizations = new ArrayList<>();
    ArrayList<MmpPlatform> ipgPlatforms = new ArrayList<>();
    /**
     * Holds one Properties entry per checked feature checkbox. It is emptied whenever
     * showDeviceFeats rebuilds the boxes, and it must be non-empty to pass validateForm in POS
     * mode.
     */
    ArrayList<Properties> selectedProperties = new ArrayList<>();
    ArrayList<RegionModel> regionModels = new ArrayList<>();

    /**
     * Writes the same stored date into all three date texts. The pickers later read their starting
     * date back from these texts.
     */
    private void updateDateViews() {
        tv_dateFrom.setText(PersianDateUtils.formatDate(currentYear, currentMonth, currentDay));
        tv_dateTo.setText(PersianDateUtils.formatDate(currentYear, currentMonth, currentDay));
        tvDateDeadLine.setText(PersianDateUtils.formatDate(currentYear, currentMonth, currentDay));
    }

    /**
     * Like the other setup methods, this gives its spinner an adapter holding only the
     * placeholder. validateForm's getSelectedItem().toString() calls then have an item to read
     * before any data arrives, and the show callbacks can clear and refill this same adapter
     * object.
     */
    private void setupCityAdapter() {
        ArrayList<String> cities = new ArrayList<>();
        cities.add(getString(R.string.select_all));
        cityAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, cities, true);
        sp_city.setAdapter(cityAdapter);
    }

    /**
     * The only setup method that uses CheckableListAdapter. Its list starts with one unchecked
     * placeholder value.
     */
    private void setupDeviceFeatAdapter() {
        ArrayList<CheckableValue> feats = new ArrayList<>();
        feats.add(new CheckableValue(getString(R.string.select_all), false));
        deviceFeatAdapter = new CheckableListAdapter(PulseApplication.getInstance(), 0, feats);
        sp_deviceFeat.setAdapter(deviceFeatAdapter);
    }
    @BindView(R.id.spiner_Iban_Filter_Device_Feat)
    AppCompatSpinner sp_deviceFeat;

    /**
     * Refilled by showDeviceTypes.
     */
    private void setupDeviceTypeAdapter() {
        ArrayList<String> types = new ArrayList<>();
        types.add(getString(R.string.select_all));
        deviceTypeAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, types, true);
        sp_deviceType.setAdapter(deviceTypeAdapter);
    }

    /**
     * Refilled by showEnamadOrganizations.
     */
    private void setupEnamadOrganAdapter() {
        ArrayList<String> organs = new ArrayList<>();
        organs.add(getString(R.string.select_all));
        enamadOrganAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, organs, true);
        sp_ipg_enamad_organ.setAdapter(enamadOrganAdapter);
    }

    /**
     * Refilled by showEnamadStatuses.
     */
    private void setupEnamadStatusAdapter() {
        ArrayList<String> statuses = new ArrayList<>();
        statuses.add(getString(R.string.select_all));
        enamadStatusAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, statuses, true);
        sp_ipg_enamad_status.setAdapter(enamadStatusAdapter);
    }

    /**
     * showIbans refills it, or cuts it back to this single placeholder when the merchant has no
     * IBANs.
     */
    private void setupIbanAdapter() {
        ArrayList<String> ibans = new ArrayList<>();
        ibans.add(getString(R.string.select_all));
        ibanAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, ibans, true);
        sp_Ibans.setAdapter(ibanAdapter);
    }

    /**
     * showAddresses refills it, or cuts it back to this single placeholder when the merchant has
     * no addresses.
     */
    private void setupAddressAdapter() {
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add(getString(R.string.select_all));
        addressAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, addresses, true);
        sp_address.setAdapter(addressAdapter);
    }

    /**
     * showFilterValues appends merchant ids after this placeholder without clearing it first, so
     * position 0 stays the placeholder and position i maps to data entry i - 1.
     */
    private void setupMerchantAdapter() {
        ArrayList<String> merchants = new ArrayList<>();
        merchants.add(getString(R.string.select_all));
        merchantAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, merchants, true);
        sp_merchants.setAdapter(merchantAdapter);
    }

    /**
     * Refilled by showPlatforms.
     */
    private void setupIpgPlatformAdapter() {
        ArrayList<String> platforms = new ArrayList<>();
        platforms.add(getString(R.string.select_all));
        ipgPlatformAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, platforms, true);
        sp_ipg_platform.setAdapter(ipgPlatformAdapter);
    }

    /**
     * Refilled by showProvinces.
     */
    private void setupProvinceAdapter() {
        ArrayList<String> provinces = new ArrayList<>();
        provinces.add(getString(R.string.select_all));
        provinceAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, provinces, true);
        sp_province.setAdapter(provinceAdapter);
    }

    /**
     * showRegions refills it. When the city has no regions, it replaces the list with a single
     * fixed message entry and disables the spinner.
     */
    private void setupRegionAdapter() {
        ArrayList<String> regions = new ArrayList<>();
        regions.add(getString(R.string.select_all));
        regionAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.widget_spinner_item, regions, true);
        sp_region.setAdapter(regionAdapter);
    }

//////////////////////////////////////////////////////  OnCLick ///////////////////////////////////

    public void OnClick_RB(View view) {
        // Each radio button and its label share one case, so tapping either the button or the text
        // switches the form. Each branch also clears the fields of the form it leaves, so a value
        // entered there is not kept in the hidden form.
        switch (view.getId()) {
            case R.id.rb_terminalIpg:
            case R.id.tv_terminalIpg: {
                rb_pos.setChecked(false);
                rb_ipg.setChecked(true);
                holder_ipg_type.setVisibility(View.VISIBLE);
                holder_pos_type.setVisibility(View.GONE);
                holder_new_address.setVisibility(View.GONE);
                terminalType = "INT";
                // Only the address listener acts on position 0. The key fields are therefore reset
                // by hand below instead of through these selections.
                sp_deviceType.setSelection(0);
                sp_address.setSelection(0);
                sp_province.setSelection(0);
                sp_city.setSelection(0);
                sp_region.setSelection(0);
                editTextMobile.setText("");
                editTextPostCode.setText("");
                editTextBinNo.setText("");
                editTextNewAddress.setText("");
                editTextPhone.setText("");
                editTextPlate.setText("");
                editTextStoreName.setText("");
                tvDeviceFeat.setVisibility(View.GONE);
                deviceFeaturesContainer.setVisibility(View.GONE);
                addressPk = -1;
                regionPk = -1;
                cityPk = -1;
                provincePk = -1;
                deviceTypePk = -1;
                // The device count is not cleared here, but it is read only in POS mode.
                selectedFeatureIds.clear();
                // Turning isNewAddress off keeps onClick_send from building an Address for an INT
                // request.
                isNewAddress = false;
                break;
            }
            case R.id.rb_terminalPos:
            case R.id.tv_terminalPos: {
                rb_pos.setChecked(true);
                rb_ipg.setChecked(false);
                holder_ipg_type.setVisibility(View.GONE);
                holder_pos_type.setVisibility(View.VISIBLE);
                terminalType = "POS";
                sp_ipg_enamad_status.setSelection(0);
                sp_ipg_enamad_organ.setSelection(0);
                sp_ipg_platform.setSelection(0);
                editTextSiteAddress.setText("");
                editTextIpgPort.setText("");
                editTextIpgIP.setText("");
                editTextIpgEmail.setText("");
                // Puts all three date texts back to today, which passes the from/to ordering check
                // in validateForm.
                resetDates();
                enamadStatusPk = -1;
                ipgPlatformId = -1;
                break;
            }
        }
    }

    /////////////////////////////////////////////////////// Device Types ///////////////////////////////////

    @Override
    public void showDeviceTypes(List<MainPropertyResponse> listResponses) {
        // The list is saved into the app helper and then read back from it. All later index
        // lookups work on the helper's copy.
        PulseApplication.getAppHelper().saveDeviceTypes(listResponses);
        if (PulseApplication.getAppHelper().getDeviceTypes() != null && !PulseApplication.getAppHelper().getDeviceTypes().isEmpty()) {
            deviceTypeNames.clear();
            deviceTypeNames.add(getString(R.string.select_all));
            deviceTypes.clear();
            deviceTypes.addAll(PulseApplication.getAppHelper().getDeviceTypes());

            for (int i = 0; i < PulseApplication.getAppHelper().getDeviceTypes().size(); i++) {
                deviceTypeNames.add(PulseApplication.getAppHelper().getDeviceTypes().get(i).getName());
            }
            deviceTypeAdapter.clear();
            deviceTypeAdapter.addAll(deviceTypeNames);
            deviceTypeAdapter.notifyDataSetChanged();
            // The label stays hidden until showDeviceFeats receives features for the chosen type.
            tvDeviceFeat.setVisibility(View.GONE);

            sp_deviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 leaves deviceTypePk unchanged. OnClick_RB resets it by hand when
                    // switching to INT.
                    if (i != 0)
                        try {
                            // The load request goes out before the key is parsed. A non-numeric
                            // key therefore still triggers the load but leaves deviceTypePk
                            // unchanged, because the exception is caught.
                            getPresenter().loadDeviceFeatures(deviceTypes.get(i - 1).getTermPropertyPk());
                            deviceTypePk = Integer.parseInt(deviceTypes.get(i - 1).getTermPropertyPk());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /////////////////////////////////////////////////////// Addresses ///////////////////////////////////

    @Override
    public void showAddresses(List<AddressResponse> listResponses) {
        // The names list gets two fixed entries before the addresses. For example, with three
        // saved addresses the spinner holds five items, and position 3 selects addressResponses
        // entry 1.
        PulseApplication.getAppHelper().saveAddressItems(listResponses);
        if (PulseApplication.getAppHelper().getAddressItems() != null && !PulseApplication.getAppHelper().getAddressItems().isEmpty()) {
            addressNames.clear();
            addressNames.add(getString(R.string.select_all));
            addressNames.add(getString(R.string.new_address));
            addressResponses.clear();
            addressResponses.addAll(PulseApplication.getAppHelper().getAddressItems());

            for (int i = 0; i < PulseApplication.getAppHelper().getAddressItems().size(); i++) {
                addressNames.add(PulseApplication.getAppHelper().getAddressItems().get(i).getAddressFull());
            }
            addressAdapter.clear();
            addressAdapter.addAll(addressNames);
            addressAdapter.notifyDataSetChanged();

            sp_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Inside this callback, getSelectedItemPosition gives the same value as i,
                        // and the branches split on it.
                        if (sp_address.getSelectedItemPosition() == 1) {
                            holder_new_address.setVisibility(View.VISIBLE);
                            isNewAddress = true;
                            addressPk = -1;
                        } else if (sp_address.getSelectedItemPosition() == 0) {
                            holder_new_address.setVisibility(View.GONE);
                            isNewAddress = false;
                            addressPk = -1;
                        } else if (sp_address.getSelectedItemPosition() > 1) {
                            holder_new_address.setVisibility(View.GONE);
                            // Picking a saved address also clears isNewAddress, so onClick_send
                            // sends an ExistAddress and no Address.
                            addressPk = (int) addressResponses.get(i - 2).getAddressPk();
                            isNewAddress = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            // A merchant without addresses keeps only the placeholder, so no earlier merchant's
            // address can be chosen.
            addressAdapter.clear();
            addressAdapter.add(getString(R.string.select_all));
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the picker at the date currently shown. The picker counts months from 0 while the
     * texts count from 1. For example, a text in month 7 opens the picker at 6, and picking month
     * index 6 writes month 7 back.
     */
    public void onClickDateDeadLineEnamad(View view) {
        int[] dateParts = PersianDateUtils.parseDateParts(tvDateDeadLine.getText().toString());
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                tvDateDeadLine.setText(PersianDateUtils.formatDate(year, monthOfYear + 1, dayOfMonth));
            }
        }, dateParts[0], dateParts[1] - 1, dateParts[2]).show(getFragmentManager(), "");
    }

    /**
     * Same month shift as the deadline picker. Only tv_dateFrom is updated, and validateForm then
     * checks it against tv_dateTo.
     */
    public void onClick_dateFrom(View view) {
        int[] dateParts = PersianDateUtils.parseDateParts(tv_dateFrom.getText().toString());
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                tv_dateFrom.setText(PersianDateUtils.formatDate(year, monthOfYear + 1, dayOfMonth));
            }
        }, dateParts[0], dateParts[1] - 1, dateParts[2]).show(getFragmentManager(), "");
    }

    /**
     * Same month shift as the other pickers, applied to tv_dateTo.
     */
    public void onClick_dateTo(View view) {
        int[] dateParts = PersianDateUtils.parseDateParts(tv_dateTo.getText().toString());
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                tv_dateTo.setText(PersianDateUtils.formatDate(year, monthOfYear + 1, dayOfMonth));
            }
        }, dateParts[0], dateParts[1] - 1, dateParts[2]).show(getFragmentManager(), "");
    }

    /**
     * Runs only when validateForm returns true. Request parts that do not belong to the current
     * terminal type stay null. Any exception while building or sending is printed, and no request
     * goes out.
     */
    public void onClick_send(View view) {
        if (validateForm()) {
            try {
                Long msId = RepositoryBaseInfo.getMembershipId();
                Merchant merchant = new Merchant(selectedMerchant);
                MerchantContractIban merchantContractIban = new MerchantContractIban((String) sp_Ibans.getSelectedItem());
                String type = terminalType;

                // Built only in POS mode. It carries the store name, device type, checked
                // features, device count and, when a saved address was picked, that address.
                TermRequestInNewAddress termRequestInNewAddress = null;
                if (terminalType.equalsIgnoreCase("POS")) {
                    ExistAddress existAddress = addressPk != -1 ? new ExistAddress(addressPk) : null;
                    termRequestInNewAddress = new TermRequestInNewAddress(editTextStoreName.getText().toString(), deviceTypePk, false, selectedProperties, Integer.parseInt(editTextCountDevice.getText().toString()), existAddress);
                }

                Address address = null;
                // isNewAddress can be true only in POS mode, because switching to INT clears it.
                if (isNewAddress) {
                    int rPk = 0;
                    // A missing region is sent as 0 rather than -1. For example, a city with no
                    // regions leaves regionPk at -1, and the Address is sent with region 0.
                    if (regionPk != -1) rPk = regionPk;
                    address = new Address(provincePk, cityPk, editTextNewAddress.getText().toString(), editTextPlate.getText().toString(), rPk, editTextPostCode.getText().toString(), editTextMobile.getText().toString(), editTextBinNo.getText().toString(), editTextPhone.getText().toString(), 0);
                }

                IPGRequest ipgRequest = null;
                // IPG data goes out only for INT requests. The Persian date texts go through
                // JalaliDate.convertDate, and the platform id is sent as text.
                if (terminalType.equalsIgnoreCase("INT")) {
                    ipgRequest = new IPGRequest(editTextSiteAddress.getText().toString(), editTextIpgIP.getText().toString(), Integer.parseInt(editTextIpgPort.getText().toString()), String.valueOf(ipgPlatformId), enamadStatusPk, JalaliDate.convertDate(tv_dateFrom.getText().toString()), JalaliDate.convertDate(tv_dateTo.getText().toString()), JalaliDate.convertDate(tvDateDeadLine.getText().toString()), editTextIpgEmail.getText().toString());
                }

                RequestNewTerminalIpg requestNewTerminalIpg = new RequestNewTerminalIpg(msId, 1, merchant, merchantContractIban, type, termRequestInNewAddress, address, ipgRequest);
                // selectedTerminal may be null when the chosen merchant had no terminal list.
                getPresenter().sendRequest(requestNewTerminalIpg, selectedTerminal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set and ButterKnife bound before any setup method
        // touches a spinner. The presenter must be attached before the load calls.
        super.onCreate(savedInstanceState);
        this.sendTrackScreen(getString(R.string.request_terminal_bank_title));
        setContentView(R.layout.activity_requestnew_mpos);
        ButterKnife.bind(this);
        
        onPresenterAttached(new RequestNewMPosPresenter(this));
        setToolbarTitle(getString(R.string.request_terminal_bank_title));
        showToolbarShadow(true);
        
        // Every adapter exists before the presenter is asked for data, so the show callbacks
        // always have an adapter to clear and refill.
        setupMerchantAdapter();
        setupIbanAdapter();
        setupProvinceAdapter();
        setupAddressAdapter();
        setupCityAdapter();
        setupDeviceFeatAdapter();
        setupDeviceTypeAdapter();
        setupEnamadStatusAdapter();
        setupEnamadOrganAdapter();
        setupIpgPlatformAdapter();
        setupRegionAdapter();
        
        // Asks for the merchant list. The resulting merchant selection then drives the IBAN and
        // address loads.
        getPresenter().loadFilterValues();
        getPresenter().loadProvinces();
        getPresenter().loadDeviceTypes();
        getPresenter().loadEnamadStatuses();
        getPresenter().loadEnamadOrganizations();
        getPresenter().loadPlatforms();
        // Needs the date text views bound, and it fills them with today's date before any picker
        // reads them.
        resetDates();
        // The feature container is looked up last, so it stays null until onCreate finishes.
        deviceFeaturesContainer = (LinearLayout) findViewById(R.id.deviceFeaturesContainer);
    }

    /////////////////////////////////////////////////////// Provinces ///////////////////////////////////

    @Override
    public void showProvinces(List<GetProvinceResponse> listResponses) {
        // Position i in the province spinner maps to provinceResponses entry i - 1, because of the
        // placeholder.
        PulseApplication.getAppHelper().saveProvinceItems(listResponses);
        if (PulseApplication.getAppHelper().getProvinceItems() != null && !PulseApplication.getAppHelper().getProvinceItems().isEmpty()) {
            provinceNames.clear();
            provinceNames.add(getString(R.string.select_all));
            provinceResponses.clear();
            provinceResponses.addAll(PulseApplication.getAppHelper().getProvinceItems());

            for (int i = 0; i < PulseApplication.getAppHelper().getProvinceItems().size(); i++) {
                provinceNames.add(PulseApplication.getAppHelper().getProvinceItems().get(i).getProvinceName());
            }
            provinceAdapter.clear();
            provinceAdapter.addAll(provinceNames);
            provinceAdapter.notifyDataSetChanged();

            sp_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // A new province starts a fresh city list. The city spinner is moved to
                        // the placeholder and cityPk cleared so that a city from the earlier
                        // province cannot be sent.
                        if (sp_province.getSelectedItemPosition() != 0) {
                            getPresenter().loadCities(provinceResponses.get(i - 1).getProvincePk());
                            provincePk = Integer.parseInt(provinceResponses.get(i - 1).getProvincePk());
                            sp_city.setSelection(0);
                            cityPk = -1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void showPlatforms(List<MmpPlatform> listResponses) {
        // Position i maps to ipgPlatforms entry i - 1. The chosen item's getId value becomes
        // ipgPlatformId.
        PulseApplication.getAppHelper().savePlatformItems(listResponses);
        if (PulseApplication.getAppHelper().getPlatformItems() != null && !PulseApplication.getAppHelper().getPlatformItems().isEmpty()) {
            ipgPlatformNames.clear();
            ipgPlatformNames.add(getString(R.string.select_all));
            ipgPlatforms.clear();
            ipgPlatforms.addAll(PulseApplication.getAppHelper().getPlatformItems());

            for (int i = 0; i < PulseApplication.getAppHelper().getPlatformItems().size(); i++) {
                ipgPlatformNames.add(PulseApplication.getAppHelper().getPlatformItems().get(i).getTitle());
            }
            ipgPlatformAdapter.clear();
            ipgPlatformAdapter.addAll(ipgPlatformNames);
            ipgPlatformAdapter.notifyDataSetChanged();

            sp_ipg_platform.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Moving back to the placeholder keeps the last platform id. validateForm
                    // still blocks sending because it checks the spinner's text.
                    if (i != 0) {
                        try {
                            ipgPlatformId = ipgPlatforms.get(i - 1).getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void showIbans(List<GetIbansByMerchantResponse> listResponses) {
        // The IBAN strings are gathered first and then placed after the placeholder in ibanNames.
        List<String> ibanStr = new ArrayList<>();
        PulseApplication.getAppHelper().saveMerchantIbans(listResponses);

        if (PulseApplication.getAppHelper().getMerchantIbans() != null && !PulseApplication.getAppHelper().getMerchantIbans().isEmpty()) {
            for (int i = 0; i < PulseApplication.getAppHelper().getMerchantIbans().size(); i++) {
                ibanStr.add(PulseApplication.getAppHelper().getMerchantIbans().get(i).getIBAN());
            }
            ibanNames.clear();
            ibanNames.add(getString(R.string.select_all));
            ibanNames.addAll(ibanStr);
            ibanAdapter.clear();
            ibanAdapter.addAll(ibanNames);
            ibanAdapter.notifyDataSetChanged();

            // The listener does nothing, because onClick_send reads the IBAN text directly from
            // the spinner when sending.
            sp_Ibans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            // A merchant without IBANs keeps only the placeholder.
            ibanAdapter.clear();
            ibanAdapter.add(getString(R.string.select_all));
            ibanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDeviceFeats(List<MainPropertyResponse> listResponse) {
        // One CheckBox is built per feature. Old boxes are removed and selectedProperties emptied
        // first, so checked features of an earlier device type are not sent.
        PulseApplication.getAppHelper().saveDeviceFeatures(listResponse);
        if (PulseApplication.getAppHelper().getDeviceFeatures() != null && !PulseApplication.getAppHelper().getDeviceFeatures().isEmpty()) {
            selectedProperties.clear();
            tvDeviceFeat.setVisibility(View.VISIBLE);
            deviceFeaturesContainer.setVisibility(View.VISIBLE);
            int numberOfCheckBoxes = PulseApplication.getAppHelper().getDeviceFeatures().size();
            deviceFeaturesContainer.removeAllViews();

            for (int i = 0; i < numberOfCheckBoxes; i++) {
                CheckBox checkBox = new CheckBox(RequestNewMPosActivity.this);
                checkBox.setText(PulseApplication.getAppHelper().getDeviceFeatures().get(i).getName());
                checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                // View.setPadding takes raw pixels, so this is 15 px on the left and right, not
                // scaled by screen density.
                checkBox.setPadding(15, 0, 15, 0);
                checkBox.setCompoundDrawables(ContextCompat.getDrawable(PulseApplication.getInstance(), R.drawable.selector_round_checkbox_2), null, null, null);

                // A final copy of the loop index is needed because the anonymous listener can only
                // capture effectively final locals, and i keeps changing.
                final int itemIndex = i;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            if (isChecked) {
                                // Checking a box adds the feature's parsed key. Unchecking looks
                                // up the position of the entry with that key, because
                                // ArrayList.remove(int) removes by position.
                                selectedProperties.add(new Properties(Integer.parseInt(PulseApplication.getAppHelper().getDeviceFeatures().get(itemIndex).getTermPropertyPk())));
                            } else {
                                selectedProperties.remove(findPropertyIndex(selectedProperties, PulseApplication.getAppHelper().getDeviceFeatures().get(itemIndex).getTermPropertyPk()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Each box is added only when the container exists.
                if (deviceFeaturesContainer != null) deviceFeaturesContainer.addView(checkBox);
            }
        } else {
            // A device type without features drops the earlier type's boxes and choices.
            selectedProperties.clear();
            deviceFeaturesContainer.removeAllViews();
            tvDeviceFeat.setVisibility(View.GONE);
            deviceFeaturesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRegions(List<RegionModel> listResponse) {
        // On a non-empty list the spinner is enabled with a white background. On an empty list it
        // is disabled, grayed out, and given a single message entry.
        PulseApplication.getAppHelper().saveRegionItems(listResponse);
        if (PulseApplication.getAppHelper().getRegionItems() != null && !PulseApplication.getAppHelper().getRegionItems().isEmpty()) {
            sp_region.setEnabled(true);
            sp_region.setClickable(true);
            sp_region.setBackgroundColor(getResources().getColor(R.color.white));
            regionNames.clear();
            regionNames.add(getString(R.string.select_all));
            regionModels.clear();
            regionModels.addAll(PulseApplication.getAppHelper().getRegionItems());

            for (int i = 0; i < PulseApplication.getAppHelper().getRegionItems().size(); i++) {
                regionNames.add(PulseApplication.getAppHelper().getRegionItems().get(i).getRegionName());
            }
            regionAdapter.clear();
            regionAdapter.addAll(regionNames);
            regionAdapter.notifyDataSetChanged();

            sp_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i maps to regionModels entry i - 1. getRegionPk already returns an
                    // int, so no parsing is needed.
                    if (i != 0) {
                        try {
                            regionPk = regionModels.get(i - 1).getRegionPk();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            // validateForm does not check the region, so a new address in a city without regions
            // still passes, and onClick_send sends region 0.
            regionPk = -1;
            regionNames.clear();
            regionAdapter.clear();
            regionNames.add("منطقه ای یافت نشد");
            regionAdapter.addAll(regionNames);
            regionAdapter.notifyDataSetChanged();
            sp_region.setEnabled(false);
            sp_region.setClickable(false);
            sp_region.setBackgroundColor(getResources().getColor(R.color.gray_no_action));
        }
    }

    @Override
    public void showEnamadOrganizations(List<EnamadOrganization> listResponse) {
        PulseApplication.getAppHelper().saveEnamadOrganizations(listResponse);
        // Position i maps to enamadOrganizations entry i - 1.
        if (PulseApplication.getAppHelper().getEnamadOrganizations() != null && !PulseApplication.getAppHelper().getEnamadOrganizations().isEmpty()) {
            enamadOrganNames.clear();
            enamadOrganNames.add(getString(R.string.select_all));
            enamadOrganizations.clear();
            enamadOrganizations.addAll(PulseApplication.getAppHelper().getEnamadOrganizations());

            for (int i = 0; i < PulseApplication.getAppHelper().getEnamadOrganizations().size(); i++) {
                enamadOrganNames.add(PulseApplication.getAppHelper().getEnamadOrganizations().get(i).getOrganizationName());
            }
            enamadOrganAdapter.clear();
            enamadOrganAdapter.addAll(enamadOrganNames);
            enamadOrganAdapter.notifyDataSetChanged();

            sp_ipg_enamad_organ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        try {
                            // The organization code is stored in enamadOrganizationCode.
                            // onClick_send does not read this field.
                            enamadOrganizationCode = enamadOrganizations.get(i - 1).getOrganizationCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void showCities(List<GetCityResponse> listResponse) {
        // Position i maps to cityResponses entry i - 1.
        PulseApplication.getAppHelper().saveCityItems(listResponse);
        if (PulseApplication.getAppHelper().getCityItems() != null && !PulseApplication.getAppHelper().getCityItems().isEmpty()) {
            cityNames.clear();
            cityNames.add(getString(R.string.select_all));
            cityResponses.clear();
            cityResponses.addAll(PulseApplication.getAppHelper().getCityItems());

            for (int i = 0; i < PulseApplication.getAppHelper().getCityItems().size(); i++) {
                cityNames.add(PulseApplication.getAppHelper().getCityItems().get(i).getCityName());
            }
            cityAdapter.clear();
            cityAdapter.addAll(cityNames);
            cityAdapter.notifyDataSetChanged();

            sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // A new city triggers a region load and clears the region choice, so a
                        // region from the previous city is not kept.
                        if (sp_city.getSelectedItemPosition() != 0) {
                            cityPk = Integer.parseInt(cityResponses.get(i - 1).getCityPK());
                            getPresenter().loadRegions(cityPk);
                            sp_region.setSelection(0);
                            regionPk = -1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void showEnamadStatuses(List<EnamadStatus> listResponse) {
        PulseApplication.getAppHelper().saveEnamadStatus(listResponse);
        // Position i maps to enamadStatuses entry i - 1.
        if (PulseApplication.getAppHelper().getEnamadStatus() != null && !PulseApplication.getAppHelper().getEnamadStatus().isEmpty()) {
            enamadStatusNames.clear();
            enamadStatusNames.add(getString(R.string.select_all));
            enamadStatuses.clear();
            enamadStatuses.addAll(PulseApplication.getAppHelper().getEnamadStatus());

            for (int i = 0; i < PulseApplication.getAppHelper().getEnamadStatus().size(); i++) {
                enamadStatusNames.add(PulseApplication.getAppHelper().getEnamadStatus().get(i).geteNamadStatusTitle());
            }
            enamadStatusAdapter.clear();
            enamadStatusAdapter.addAll(enamadStatusNames);
            enamadStatusAdapter.notifyDataSetChanged();

            sp_ipg_enamad_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != 0) {
                        try {
                            enamadStatusPk = enamadStatuses.get(i - 1).geteNamadStatusPK();
                            // Status key 5 shows only the deadline date. Any other key shows the
                            // from and to dates. onClick_send still sends all three dates
                            // whichever holders are visible.
                            if (enamadStatusPk == 5) {
                                holder_date_deadline.setVisibility(View.VISIBLE);
                                holder_dateFrom.setVisibility(View.GONE);
                                holder_dateTo.setVisibility(View.GONE);
                            } else {
                                holder_date_deadline.setVisibility(View.GONE);
                                holder_dateFrom.setVisibility(View.VISIBLE);
                                holder_dateTo.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void showFilterValues(ResponseGetTransactionsFilterValues responses) {
        // Unlike the other lists, the merchant adapter is not cleared first. The ids are appended
        // after the placeholder left by setupMerchantAdapter.
        PulseApplication.getAppHelper().saveFilterValues(responses);

        if (PulseApplication.getAppHelper().getFilterValues().getData() != null && !PulseApplication.getAppHelper().getFilterValues().getData().isEmpty()) {
            merchantNames.clear();

            for (int i = 0; i < PulseApplication.getAppHelper().getFilterValues().getData().size(); i++) {
                merchantNames.add(PulseApplication.getAppHelper().getFilterValues().getData().get(i).getCardAcqId());
            }
            merchantAdapter.addAll(merchantNames);
            merchantAdapter.notifyDataSetChanged();

            sp_merchants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Picking the placeholder sets selectedMerchant to the placeholder text,
                        // which validateForm then rejects.
                        selectedMerchant = (String) sp_merchants.getSelectedItem();
                        // Only the merchant's first terminal is kept. When the merchant has no
                        // terminal list, selectedTerminal is cleared.
                        if (PulseApplication.getAppHelper().getFilterValues().getData().get(i - 1).getTerminals() != null)
                            selectedTerminal = PulseApplication.getAppHelper().getFilterValues().getData().get(i - 1).getTerminals().get(0);
                        else
                            selectedTerminal = null;

                        // The IBAN and address choices and addressPk are cleared before the new
                        // merchant's lists are requested, so a pick from the previous merchant
                        // cannot be sent.
                        sp_Ibans.setSelection(0);
                        sp_address.setSelection(0);
                        merchantPosition = -1;
                        addressPk = -1;

                        // Both loads use the merchant id text as their key.
                        if (selectedMerchant != null) {
                            getPresenter().loadIbans(selectedMerchant);
                            getPresenter().loadAddresses(selectedMerchant);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Scans the list in order and returns the position of the first entry whose key equals the
     * parsed text. If nothing matches it returns -1, and a non-numeric text also gives -1 through
     * the catch. For example, keys [4, 9] with "9" return 1. An empty list returns -1 without
     * parsing anything.
     */
    public int findPropertyIndex(ArrayList<Properties> propertiesArrayList, String str) {
        try {
            for (int i = 0; i < propertiesArrayList.size(); i++) {
                if (propertiesArrayList.get(i).getTermPropertyPK() == Integer.parseInt(str)) {
                    return i;
                }
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * Adds 1 to getMonth, matching the +1 that the picker callbacks apply before calling
     * formatDate, so every date text uses the same month numbering.
     */
    private void resetDates() {
        currentYear = PersianDateUtils.getYear();
        currentMonth = PersianDateUtils.getMonth() + 1;
        currentDay = PersianDateUtils.getDayOfMonth();
        updateDateViews();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a warning toast, so the
     * user sees one problem at a time. A spinner counts as unchosen when its selected text equals
     * the placeholder string. POS checks depend on terminalType, and new-address checks also need
     * isNewAddress.
     */
    private boolean validateForm() {
        if (selectedMerchant.equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_merchant), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (sp_Ibans.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_iban), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // The device count is required for POS; the next check rejects a count of zero, however
        // many digits it is written with.
        if (terminalType.equalsIgnoreCase("POS") && editTextCountDevice.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_device_count), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // "0+" must match the whole text, so "0" and "000" are rejected while "05" passes.
        if (terminalType.equalsIgnoreCase("POS") && editTextCountDevice.getText().toString().matches("0+")) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.device_count_cannot_be_zero), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && sp_address.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_address), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && sp_province.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_province), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && sp_city.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_city), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && editTextPostCode.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.postal_code_empty_error), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && sp_address.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_city_type), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && editTextBinNo.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_ssn), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // Requires a leading "0" and at least 3 characters. For example, "01" fails on length,
        // "123" fails on the first digit, and "012" passes.
        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && (!editTextBinNo.getText().toString().startsWith("0") || editTextBinNo.getText().length() < 3)) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.invalid_ssn_try_again), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // For example, "1234567" fails with 7 characters, "02112345678" fails on its leading zero,
        // and "22334455" passes.
        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && (editTextPhone.getText().toString().isEmpty() || editTextPhone.getText().length() < 8 || editTextPhone.getText().toString().startsWith("0"))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_valid_phone), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && editTextMobile.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_mobile), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // The value must start with "9". For example, "9121234567" passes and "09121234567" fails.
        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && (!editTextMobile.getText().toString().startsWith("9") || editTextMobile.getText().toString().startsWith("0"))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_valid_mobile), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && isNewAddress && editTextStoreName.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_enter_store_manager), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("POS") && sp_deviceType.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_device_type), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // At least one feature checkbox must be checked. An empty feature list leaves nothing to
        // check, so a POS request cannot pass.
        if (terminalType.equalsIgnoreCase("POS") && selectedProperties.size() == 0) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.selected_one_device_feat), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // Each INT check depends only on terminalType. The POS fields were cleared when switching
        // modes, so they are not checked here.
        if (terminalType.equalsIgnoreCase("INT") && sp_ipg_enamad_status.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.select_enamad_status), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && sp_ipg_enamad_organ.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.select_enamad_organ), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && sp_ipg_platform.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.please_select_ipg_platform), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && editTextSiteAddress.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.ipg_site_hint), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // matches() tests the whole text, so a valid URL followed by extra words is rejected.
        if (terminalType.equalsIgnoreCase("INT") && !Patterns.WEB_URL.matcher(editTextSiteAddress.getText().toString()).matches()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.invalid_site_format), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && editTextIpgIP.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.ip_address_hint), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && !Patterns.IP_ADDRESS.matcher(editTextIpgIP.getText().toString()).matches()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.invalid_ip_address_format), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // Only emptiness is checked for the port. A number too large for an int fails later in
        // onClick_send's parse.
        if (terminalType.equalsIgnoreCase("INT") && editTextIpgPort.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.port_hint), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && editTextIpgEmail.getText().toString().isEmpty()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.email_hint), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        if (terminalType.equalsIgnoreCase("INT") && !Patterns.EMAIL_ADDRESS.matcher(editTextIpgEmail.getText().toString()).matches()) {
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.invalid_email_format), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // This check runs in both modes and for every Enamad status. It rejects the form when
        // compareDates reports LARGER_1 for the (from, to) pair, and shakes the from-date view to
        // point at it.
        if (PersianDateUtils.compareDates(tv_dateFrom.getText().toString(), tv_dateTo.getText().toString()) == PersianDateUtils.DateComparison.LARGER_1) {
            ViewUtils.shake(tv_dateFrom);
            CustomToast.makeCustomToast(PulseApplication.getInstance(), getString(R.string.error_date), 1, CustomToast.STYLE_WARNING).show();
            return false;
        }

        // Reached only when every check that applies to the current mode has passed.
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
