/*
 * Shows the filter form for the transaction list: a date range with presets, from and to hours,
 * and an advanced section for merchant, terminal, account, type and amount. On creation it sets up
 * the amount watchers and fixed spinners, then asks FilterPresenterImpl for filter values.
 * showFilterValues fills the merchant, terminal and account spinners, installs the merchant
 * listener, and only then copies the request passed in the arguments into the widgets. Apply
 * validates the form, builds a new RequestGetTransactions from it, notifies the FilterListener
 * only when the request differs from the current one, and closes the screen with a back press.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;
import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.base.BaseFragment;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.TypefaceSpinnerAdapter;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.RevealBounds;
import ir.draritra.sadadMerchant.utils.ThousandSeparatorWatcher;
import ir.draritra.sadadMerchant.utils.ViewAnimations;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterTransactionsFragment extends BaseFragment<FilterPresenter> implements FilterView {
	/**
	 * Must be set through setFilterListener before Apply is used to change the filter.
	 */
	FilterListener filterListener;

	@BindView(R.id.holder_filterDateFrom)
	ViewGroup holder_dateFrom;
	@BindView(R.id.holder_filterDateTo)
	ViewGroup holder_dateTo;
	@BindView(R.id.holder_filterHourFrom)
	ViewGroup holder_hourFrom;
	@BindView(R.id.holder_filterHourTo)
	ViewGroup holder_hourTo;
	@BindView(R.id.holder_filterAdvanced)
	ViewGroup holder_advanced;
	@BindView(R.id.btn_advanced)
	ViewGroup btn_advanced;
	@BindView(R.id.tv_filterDateFrom)
	TextView tv_dateFrom;
	@BindView(R.id.tv_filterDateTo)
	TextView tv_dateTo;
	@BindView(R.id.tv_filterHourFrom)
	TextView tv_hourFrom;
	@BindView(R.id.tv_filterHourTo)
	TextView tv_hourTo;

	@BindView(R.id.sp_cats)
	AppCompatSpinner sp_cats;
	@BindView(R.id.sp_merchants)
	AppCompatSpinner sp_merchants;
	@BindView(R.id.sp_terminals)
	AppCompatSpinner sp_terminals;
	@BindView(R.id.sp_types)
	AppCompatSpinner sp_types;
	@BindView(R.id.sp_accounts)
	AppCompatSpinner sp_accounts;
	@BindView(R.id.et_amountFrom)
	EditText et_amountFrom;
	@BindView(R.id.et_amountTo)
	EditText et_amountTo;
	@BindView(R.id.iv_advanced_arrow)
	ImageView iv_advanced_arrow;

	AdapterView.OnItemSelectedListener categorySelectedListener;


	/**
	 * Read from the "item" argument in populateFromRequest; onClick_Apply needs it to carry over
	 * transaction status and membership id.
	 */
	RequestGetTransactions currentRequest;
	/**
	 * Set in showFilterValues; the merchant listener indexes into its data list.
	 */
	ResponseGetTransactionsFilterValues filterValues;


	/**
	 * The bounds drive the circular reveal in onCreateView, and the request is used to pre-fill
	 * the form.
	 */
	public static FilterTransactionsFragment newInstance(RequestGetTransactions request, RevealBounds bounds) {
		FilterTransactionsFragment f = new FilterTransactionsFragment();
		Bundle args = new Bundle();
		args.putSerializable("reveal", bounds);
		args.putSerializable("item", request);
		f.setArguments(args);
		return f;
	}

	/**
	 * When false, validateInputs and onClick_Apply ignore every advanced field, even ones that are
	 * filled in.
	 */
	boolean advancedVisible = false;

	/**
	 * Turns the arrow 180 degrees when open; the expand animation only runs on opening, and
	 * closing hides the section at once.
	 */
	private void setAdvancedExpanded(boolean visible) {
		advancedVisible = visible;
		iv_advanced_arrow.setRotation(visible ? 180 : 0);
		holder_advanced.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (visible)
			ViewAnimations.expand(holder_advanced);
	}

	/**
	 * Runs from showFilterValues, after the spinner adapters exist, so the spinner selections
	 * below can match their items.
	 */
	private void populateFromRequest() {
		if (getArguments().getSerializable("item") != null){
			currentRequest = (RequestGetTransactions) getArguments().getSerializable("item");
			// Each date is stored as the date, a space, then the time, as built in onClick_Apply;
			// part [0] fills the date view and part [1] fills the hour view, so both strings need
			// that space.
			tv_dateFrom.setText(currentRequest.getFromTransactionInsertDate().split(" ")[0]);
			tv_dateTo.setText(currentRequest.getToTransactionInsertDate().split(" ")[0]);
			tv_hourFrom.setText(currentRequest.getFromTransactionInsertDate().split(" ")[1]);
			tv_hourTo.setText(currentRequest.getToTransactionInsertDate().split(" ")[1]);
			// Choosing group 1 to 4 here fires categorySelectedListener, which writes the preset
			// dates into the date views and disables them.
			sp_cats.setSelection(currentRequest.dateGroup);
			// The merchant is stored wrapped in single quotes, so the quotes are removed before
			// matching the spinner item.
			if (!TextUtils.isEmpty(currentRequest.getCardAcqId()))
				ViewUtils.selectSpinnerItem(sp_merchants, currentRequest.getCardAcqId().replaceAll("'", ""));

			// terminals and accounts are selected once the merchant's lists are set
			sp_merchants.postDelayed(new Runnable() {
				@Override
				public void run() {
					ViewUtils.selectSpinnerItem(sp_terminals, currentRequest.getTerminalId());
					ViewUtils.selectSpinnerItem(sp_accounts, currentRequest.getIban());
				}
			}, 100);

			// The process type is used directly as the type spinner position, the reverse of how
			// onClick_Apply builds it.
			if (currentRequest.getProcessType() != null)
				sp_types.setSelection(currentRequest.getProcessType().intValue());

			if (currentRequest.getFromAmount() != null)
				et_amountFrom.setText(currentRequest.getFromAmount() + "");
			if (currentRequest.getToAmount() != null)
				et_amountTo.setText(currentRequest.getToAmount() + "");

			// The advanced section opens if any advanced field is set, so a saved filter stays
			// visible.
			if (TextUtils.isEmpty(currentRequest.getCardAcqId())
					&& TextUtils.isEmpty(currentRequest.getIban())
					&& TextUtils.isEmpty(currentRequest.getTerminalId())
					&& currentRequest.getProcessType() == null
					&& currentRequest.getFromAmount() == null
					&& currentRequest.getToAmount() == null
					)
				setAdvancedExpanded(false);
			else
				setAdvancedExpanded(true);
		}
	}

	private void setupSpinners() {
		{
			List<String> cats = new ArrayList<>(Arrays.asList(
					"انتخاب بازه زمانی",
					"تراکنش‌های امروز",
					"تراکنش‌های روز گذشته",
					"تراکنش‌های هفته اخیر",
					"تراکنش‌های ماه اخیر"
			));
			TypefaceSpinnerAdapter adapter = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, cats, false);
			sp_cats.setAdapter(adapter);
			// All date views are disabled first, and only the free-range choice (position 0)
			// enables them again.
			categorySelectedListener = new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
					View[] dateViews = {holder_dateFrom, holder_dateTo};
					ViewUtils.disableViews(dateViews);

					// For example, position 2 puts the day before today into both date views.
					switch (i) {
						case 0://free
							ViewUtils.enableViews(dateViews);
							break;

						case 1://today
							String todayDate = PersianDateUtils.getTodayDate();
							tv_dateFrom.setText(todayDate);
							tv_dateTo.setText(todayDate);
							break;

						case 2://yesterday
							String yesterdayDate = PersianDateUtils.shiftDate(-1, PersianDateUtils.getTodayDate());
							tv_dateFrom.setText(yesterdayDate);
							tv_dateTo.setText(yesterdayDate);
							break;

						case 3://this week
							String fromWeek = PersianDateUtils.getWeekRange()[0];
							String toWeek = PersianDateUtils.getTodayDate();
							tv_dateFrom.setText(fromWeek);
							tv_dateTo.setText(toWeek);
							break;
						// The start comes from the first element of getWeekStartToToday(), and the
						// end is today.
						case 4://this month
							String fromDate = PersianDateUtils.getWeekStartToToday()[0];
							String toDate = PersianDateUtils.getTodayDate();
							tv_dateFrom.setText(fromDate);
							tv_dateTo.setText(toDate);
							break;
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			};
			sp_cats.setOnItemSelectedListener(categorySelectedListener);
		}

		{
			// The selected position is sent as the process type, and position 0 means no type
			// filter.
			List<String> types = new ArrayList<>(Arrays.asList(
					"همه نوع تراکنش‌ها",
					"خرید",
					"قبض و شارژ",
					"موجودی"
			));
			TypefaceSpinnerAdapter adapter = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, types, false);
			sp_types.setAdapter(adapter);
		}
	}

	/**
	 * Checks the dates first, then the amounts, and only checks the amounts if the dates passed
	 * and the advanced section is open.
	 */
	private boolean validateInputs() {
		boolean valid = true;

		// LARGER_1 means the from date is after the to date.
		if (PersianDateUtils.compareDates(tv_dateFrom.getText().toString(), tv_dateTo.getText().toString()) == PersianDateUtils.DateComparison.LARGER_1) {
			ViewUtils.shake(tv_dateFrom);
			CustomToast.makeCustomToast(getActivity(), getString(R.string.text_error_dates), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
			valid = false;
		} else if (PersianDateUtils.getDaysBetween(tv_dateFrom.getText().toString(), tv_dateTo.getText().toString(), false) > 30) {
			ViewUtils.shake(tv_dateFrom);
			ViewUtils.shake(tv_dateTo);
			CustomToast.makeCustomToast(getActivity(), getString(R.string.text_error_maxDate), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
			valid = false;
		}

		if (valid && advancedVisible) {
			// After AmountFormatter.removeSeparators, "5,000" to "1,000" gives 1000 < 5000 and
			// fails. If either field is empty or does not parse, the exception is swallowed and
			// the amounts are not compared.
			try {
				long minimum = Long.parseLong(AmountFormatter.removeSeparators(et_amountFrom.getText().toString().trim()));
				long current = Long.parseLong(AmountFormatter.removeSeparators(et_amountTo.getText().toString().trim()));
				if (current < minimum) {
					valid = false;
					ViewUtils.shake(et_amountFrom);
					CustomToast.makeCustomToast(getActivity(), getString(R.string.text_error_amount), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
				}
			} catch (Exception formatEx) {
			}
		}

		return valid;
	}

	private void setupAmountWatchers() {
		et_amountFrom.addTextChangedListener(new ThousandSeparatorWatcher(et_amountFrom));
		et_amountTo.addTextChangedListener(new ThousandSeparatorWatcher(et_amountTo));
	}

	/**
	 * Rebuilds the terminal and account spinners each time a merchant is chosen; position 0, the
	 * "all" entry, hides those rows.
	 */
	private void setupMerchantListener() {
		sp_merchants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				if (i == 0) {//all
					getView().findViewById(R.id.holder_advanced_terminal).setVisibility(View.GONE);
					getView().findViewById(R.id.holder_advanced_account).setVisibility(View.GONE);
				} else {
					// The merchant spinner has a placeholder at position 0, so position 3 maps to
					// filterValues.getData().get(2).
					int index = i - 1;

					// The list is copied before the placeholder is added at index 0, so the
					// response's list is left as it was. Position 0 then means "all", and
					// onClick_Apply skips it.
					List<String> terminalNames = new ArrayList<>(filterValues.getData().get(index).getTerminals());
					terminalNames.add(0, "همه موارد");
					TypefaceSpinnerAdapter adapter_terminals = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, terminalNames, false);
					sp_terminals.setAdapter(adapter_terminals);

					List<String> ibanNames = new ArrayList<>(filterValues.getData().get(index).getIbans());
					ibanNames.add(0, "همه موارد");
					TypefaceSpinnerAdapter adapter_account = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, ibanNames, false);
					sp_accounts.setAdapter(adapter_account);

					getView().findViewById(R.id.holder_advanced_terminal).setVisibility(View.VISIBLE);
					getView().findViewById(R.id.holder_advanced_account).setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	public void onClick_Advanced(View v) {
		advancedVisible = !advancedVisible;
		setAdvancedExpanded(advancedVisible);
	}

	/**
	 * Does nothing if validation fails, so the screen stays open with the warning shown.
	 */
	public void onClick_Apply(View btnDone) {
		if (validateInputs()) {
			// Joins date and hour with a space, the format populateFromRequest splits back apart.
			String dateFrom = tv_dateFrom.getText().toString() + " " + tv_hourFrom.getText().toString();
			String dateTo = tv_dateTo.getText().toString() + " " + tv_hourTo.getText().toString();

			String merchant = null;
			String terminal = null;
			String iban = null;
			Long type = null;
			Long amountFrom = null;
			Long amountTo = null;
			if (advancedVisible) {
				if (sp_merchants.getSelectedItemPosition() > 0) {
					// Terminal and account are only read when a specific merchant is chosen; the
					// merchant value is sent wrapped in single quotes.
					merchant = "'" + sp_merchants.getSelectedItem() + "'";
					if (sp_terminals.getSelectedItemPosition() > 0)
						terminal = (String) sp_terminals.getSelectedItem();
					if (sp_accounts.getSelectedItemPosition() > 0)
						iban = (String) sp_accounts.getSelectedItem();
				}
				// Position 0 of the type spinner becomes null, meaning no type filter; any other
				// position is sent as its index.
				type = sp_types.getSelectedItemPosition() == 0 ? null : Long.valueOf(sp_types.getSelectedItemPosition());
				// An empty amount field becomes null, meaning that bound is not sent.
				amountFrom = et_amountFrom.getText().toString().trim().length() == 0 ? null
						: Long.valueOf(Long.parseLong(AmountFormatter.removeSeparators(et_amountFrom.getText().toString().trim())));
				amountTo = et_amountTo.getText().toString().trim().length() == 0 ? null
						: Long.valueOf(Long.parseLong(AmountFormatter.removeSeparators(et_amountTo.getText().toString().trim())));
			}


			// Transaction status and membership id are carried over from the current request
			// rather than read from the form.
			RequestGetTransactions request = new RequestGetTransactions(
					dateFrom,
					dateTo,
					merchant,
					terminal,
					iban,
					type,
					amountFrom,
					amountTo,
					null,
					null,
					currentRequest.getTransactionStatus(),
					currentRequest.getMembershipId(),
					-1L
			);
			// Storing the preset group lets populateFromRequest restore the spinner when the form
			// is opened again.
			request.dateGroup = sp_cats.getSelectedItemPosition();

			// The listener is only notified when the new request differs by equals from the
			// current one. The screen closes in both cases.
			if (!currentRequest.equals(request)) {
				filterListener.onFilterApplied(request);
			}

			getActivity().onBackPressed();
		}
	}

	public void onClick_dateFrom(View v) {
		ir.he.meowdatetimepicker.utils.PersianCalendar today = PersianDateUtils.getTodayCalendar();
		int[] parts = PersianDateUtils.parseDateParts(tv_dateFrom.getText().toString());
		// The picker's month is zero-based: a stored month of 5 is passed as 4, and onDateSet adds
		// 1 back before formatting. The latest date allowed is today.
		DatePickerDialog dpd = DatePickerDialog.newInstance(
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
						tv_dateFrom.setText(PersianDateUtils.formatDate(year, month + 1, day));
					}
				}
				, parts[0], parts[1] - 1, parts[2]);
		dpd.setMaxDate(today);
		dpd.show(getActivity().getFragmentManager(), "");
	}

	public void onClick_dateTo(View v) {
		ir.he.meowdatetimepicker.utils.PersianCalendar today = PersianDateUtils.getTodayCalendar();
		int[] parts = PersianDateUtils.parseDateParts(tv_dateTo.getText().toString());
		DatePickerDialog dpd = DatePickerDialog.newInstance(
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
						tv_dateTo.setText(PersianDateUtils.formatDate(year, month + 1, day));
					}
				}
				, parts[0], parts[1] - 1, parts[2]);
		dpd.setMaxDate(today);
		dpd.show(getActivity().getFragmentManager(), "");
	}

	/**
	 * The time picker only sets hour and minute, so the seconds are always written as ":00".
	 */
	public void onClick_hourFrom(View v) {
		int[] parts = PersianDateUtils.parseTime(tv_hourFrom.getText().toString());
		showTimePicker(parts[0], parts[1], new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(RadialPickerLayout radialPickerLayout, int hour, int minute) {
				tv_hourFrom.setText(PersianDateUtils.formatTime(hour, minute) + ":00");
			}
		});
	}

	public void onClick_hourTo(View v) {
		int[] parts = PersianDateUtils.parseTime(tv_hourTo.getText().toString());
		showTimePicker(parts[0], parts[1], new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(RadialPickerLayout radialPickerLayout, int hour, int minute) {
				tv_hourTo.setText(PersianDateUtils.formatTime(hour, minute) + ":00");
			}
		});
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_transaction_filter, container, false);
		// The unbinder is kept in the base fragment's field.
		unbinder = ButterKnife.bind(this, v);
		// Plays the circular reveal using the bounds from the "reveal" argument.
		ViewAnimations.circularReveal(
				getContext(),
				v,
				(RevealBounds) getArguments().getSerializable("reveal"),
				getContext().getResources().getColor(R.color.colorPrimary),
				getContext().getResources().getColor(R.color.colorPrimaryLight));
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Screen tracking is wrapped in a try so that a failure there does not stop the form from
		// being set up.
		try {
			((BaseActivity) getActivity()).sendTrackScreen(getString(R.string.screen_filter));//track
		} catch (Exception analyticsException) {
		}
		super.onViewCreated(view, savedInstanceState);
		// The presenter must be set before loadFilterValues below uses it.
		setPresenter(new FilterPresenterImpl(this));

		setupAmountWatchers();
		// The category listener is installed here, before the filter values arrive, so it is
		// already in place when populateFromRequest sets the date group.
		setupSpinners();

		getPresenter().loadFilterValues();
	}

	/**
	 * Receives the filter values from the presenter, saves them through the app helper, and builds
	 * the spinners that depend on them.
	 */
	@Override
	public void showFilterValues(ResponseGetTransactionsFilterValues data) {
		PulseApplication.getAppHelper().saveFilterValues(data);

		filterValues = data;

		List<String> merchantNames = new ArrayList<>();
		merchantNames.add("همه موارد");
		// Each merchant is listed by its card acquirer id after the "all" placeholder, so spinner
		// position i matches data index i - 1.
		for (ResponseGetTransactionsFilterValues.Model_TransactionsFilterValue model : filterValues.getData())
			merchantNames.add(model.getCardAcqId());
		TypefaceSpinnerAdapter adapter_merchants = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, merchantNames, false);
		sp_merchants.setAdapter(adapter_merchants);

		// The first entry's terminals and ibans fill the spinners until a merchant is chosen, so
		// this needs at least one entry in the data.
		List<String> terminalNames = new ArrayList<>(filterValues.getData().get(0).getTerminals());
		terminalNames.add(0, "همه موارد");
		TypefaceSpinnerAdapter adapter_terminals = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, terminalNames, false);
		sp_terminals.setAdapter(adapter_terminals);

		List<String> ibanNames = new ArrayList<>(filterValues.getData().get(0).getIbans());
		ibanNames.add(0, "همه موارد");
		TypefaceSpinnerAdapter adapter_account = new TypefaceSpinnerAdapter(getContext(), R.layout.spinner_item, ibanNames, false);
		sp_accounts.setAdapter(adapter_account);

		// The listener is set after the adapters and before populateFromRequest, so choosing the
		// saved merchant reloads its terminal and account lists.
		setupMerchantListener();
		populateFromRequest();
	}

	public void setFilterListener(FilterListener listener) {
		this.filterListener = listener;
	}

	private void showTimePicker(final int hr, final int min, TimePickerDialog.OnTimeSetListener listener) {
		TimePickerDialog tpd = TimePickerDialog.newInstance(listener, hr, min, true);
		tpd.show(getActivity().getFragmentManager(), "");
	}
}
