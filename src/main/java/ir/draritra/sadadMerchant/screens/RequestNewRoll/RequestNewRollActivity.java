/*
 * Runs a request form: the user picks a terminal from a spinner, chooses either all days or
 * particular weekdays, sets a start and end time through a picker dialog, and can add free text.
 * onCreate binds the views, attaches the presenter and asks it for merchants, and
 * onMerchantsLoaded later adds their terminals to the spinner below a placeholder entry. A send
 * click validates the form, builds a readable schedule text from the day and time views, and hands
 * the terminal, schedule and text to the presenter. The chosen times live in four int fields, and
 * both time pickers write them before refreshing the two time labels.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;
import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.TypefaceSpinnerAdapter;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.util.ArrayList;

public class RequestNewRollActivity extends ToolbarActivity<RequestNewRollPresenter>
		implements RequestNewRollView {

	ViewGroup parent;

	ViewGroup holder_terminals;
	/**
	 * Index 0 always holds the placeholder added in setupTerminalSpinner, and validateInput treats
	 * that position as "nothing chosen".
	 */
	AppCompatSpinner sp_terminals;

	AppCompatEditText et_description;

	ViewGroup holder_allDays;
	ViewGroup holder_selectDays;
	AppCompatRadioButton rb_allDays;
	AppCompatRadioButton rb_selectDays;

	ViewGroup holder_days;
	/**
	 * The seven day holders map in order to Saturday through Friday, matching both getSelectedDays
	 * (indices 1..7) and the day labels in buildDescription.
	 */
	ViewGroup holder_day1;
	ViewGroup holder_day2;
	ViewGroup holder_day3;
	ViewGroup holder_day4;
	ViewGroup holder_day5;
	ViewGroup holder_day6;
	ViewGroup holder_day7;

	/**
	 * Used only as the view to shake when the time range is rejected.
	 */
	ViewGroup holder_hours;

	ViewGroup holder_fromHour;
	ViewGroup holder_toHour;
	TextView tv_fromHour;
	TextView tv_toHour;

	ViewGroup ll_send;

	/**
	 * Start and end time in 24-hour values, defaulting to 8:00 and 17:00 until a picker changes
	 * them.
	 */
	int fromHour = 8, toHour = 17;
	int fromMinute = 0, toMinute = 0;

	TypefaceSpinnerAdapter terminalAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogUtils.log(CLASS_TAG + " -> onCreate()");
		sendTrackScreen(getString(R.string.ga_RequestNewRollActivity));

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_new_roll);
		// Must run before updateTimeViews and setupTerminalSpinner, because both use fields that
		// the binding fills.
		ButterKnife.bind(this);

		// The presenter has to be attached before getPresenter() is used below.
		onPresenterAttached(new RequestNewRollPresenterImpl(this));

		setToolbarTitle(getString(R.string.newRollPosRequest));
		showToolbarShadow(true);

		// Init Views
		updateTimeViews();
		setupTerminalSpinner();

		// The spinner is already set up here, so the terminals from the reply can be appended
		// behind the placeholder.
		getPresenter().loadMerchants();

	}

	private void setupTerminalSpinner() {
		ArrayList<String> list = new ArrayList<>();
		list.add(getString(R.string.terminalNo));

		// Built with only the placeholder; onMerchantsLoaded later appends the terminals to this
		// same adapter.
		terminalAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.row_spn, list, true);
		sp_terminals.setAdapter(terminalAdapter);
	}

	/**
	 * Called at startup and after each picker change, so the labels always show the current values
	 * of the four time fields.
	 */
	private void updateTimeViews() {
		tv_fromHour.setText(PersianDateUtils.formatTime(fromHour , fromMinute));
		tv_toHour.setText(PersianDateUtils.formatTime(toHour , toMinute));
	}

	/**
	 * The row holder and its radio button share a case, so tapping either one selects the same
	 * option; both buttons are set by hand so only one of them stays checked.
	 */
	public void OnClick_RB(View v){
		switch (v.getId()){
			case R.id.holder_allDays:
			case R.id.rb_allDays:

				rb_allDays.setChecked(true);
				rb_selectDays.setChecked(false);

				// Hiding the day row does not clear the day selections, but validateInput and
				// buildDescription ignore them while all days is checked.
				holder_days.setVisibility(View.GONE);

				break;
			case R.id.holder_selectDays:
			case R.id.rb_selectDays:

				rb_allDays.setChecked(false);
				rb_selectDays.setChecked(true);

				holder_days.setVisibility(View.VISIBLE);
				// A 150 ms fade-in-down plays each time the day row is shown.
				YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeInDown);
				composer.duration(150L);
				composer.playOn(holder_days);

				break;
		}
	}

	public void onClick_Days(ViewGroup viewGroup){
		// Each tap toggles the selected flag, which is the only record of whether a day is chosen;
		// the first child must be a TextView, since it gets the selected or normal tab color.
		viewGroup.setSelected(!viewGroup.isSelected());
		((TextView) viewGroup.getChildAt(0))
				.setTextColor(getResources().getColor(viewGroup.isSelected() ? R.color.tab_selected : R.color.tab_normal));
	}


	public void onClick_fromHour(View v){
		showTimePicker(fromHour, fromMinute, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
				// The picker's values are stored before updateTimeViews, so the label reflects the
				// new time and so does any later validation.
				fromHour = hourOfDay;
				fromMinute = minute;
				updateTimeViews();
			}
		});
	}

	public void onClick_toHour(View v){
		showTimePicker(toHour, toMinute, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
				toHour = hourOfDay;
				toMinute = minute;
				updateTimeViews();
			}
		});
	}

	public void onClick_send(View v){

		// If validation fails it has already shaken the view and shown a warning, so nothing is
		// sent.
		if(!validateInput()) return;

		String scheduleJsonArray = buildDescription();

		// The spinner item is a String because the adapter holds only strings; the schedule text
		// goes in the second argument.
		getPresenter().submitRequest((String) sp_terminals.getSelectedItem() ,
				scheduleJsonArray,
				et_description.getText().toString() );
	}

	private boolean validateInput() {
		// Position 0 is the placeholder, so this rejects a form with no terminal chosen.
		if(sp_terminals.getSelectedItemPosition() == 0) {
			ViewUtils.shake(sp_terminals);
			CustomToast.makeCustomToast(this , getString(R.string.pleaseFillAllFields) , 1 , CustomToast.STYLE_WARNING).show();
			return false;
		}


		// Validate choice of days
		if(rb_selectDays.isChecked() && getSelectedDays().size() == 0) {
			// Reached only in select-days mode when no day holder is selected.
			ViewUtils.shake(holder_days);
			CustomToast.makeCustomToast(this , getString(R.string.chooseDayOfWeek) , 1 , CustomToast.STYLE_WARNING).show();
			return false;
		}

		// Validate time
		if(fromHour > toHour ||
				(fromHour == toHour && fromMinute >= toMinute) ) {
			// Rejects an empty or backward range: 9:30 to 9:30 fails on equal minutes, and 10:00
			// to 9:59 fails on the hour, while 8:00 to 17:00 passes.
			ViewUtils.shake(holder_hours);
			CustomToast.makeCustomToast(this , getString(R.string.invalidChoiceofTime) , 1 , CustomToast.STYLE_WARNING).show();
			return false;
		}

		return true;
	}

	/**
	 * Builds the schedule text from the labels as shown, not from the int fields, so it carries
	 * the formatted time text.
	 */
	private String buildDescription() {

		String description = "";

		// All-days mode produces a fixed label followed by the from and to label texts.
		if(rb_allDays.isChecked())
			description =
					"همه روزه" + "\n" +
							"از ساعت: " +tv_fromHour.getText().toString()
							+ " تا "
							+ "ساعت: " + tv_toHour.getText().toString();
		else{

			// An unselected day contributes an empty string, so only chosen day names appear in
			// the text.
			String daysOfWeek = getResources().getString(R.string.daysOfWeek);
			// The header is formatted first; its result is the pattern for the day and hour values
			description = String.format(String.format("%1$s  %2$s"
					, "روزهای هفته:" ,

					daysOfWeek)

					,holder_day1.isSelected() ? getResources().getString(R.string.sat) : ""
					,holder_day2.isSelected() ? getResources().getString(R.string.sun) : ""
					,holder_day3.isSelected() ? getResources().getString(R.string.mon) : ""
					,holder_day4.isSelected() ? getResources().getString(R.string.tus) : ""
					,holder_day5.isSelected() ? getResources().getString(R.string.wed) : ""
					,holder_day6.isSelected() ? getResources().getString(R.string.thu) : ""
					,holder_day7.isSelected() ? getResources().getString(R.string.fri) : ""

					,"\nاز ساعت:" ,tv_fromHour.getText().toString()
					,"تا ساعت:" ,tv_toHour.getText().toString());

		}

		return description;
	}

	private ArrayList<Integer> getSelectedDays() {
		ArrayList<Integer> list = new ArrayList<>();

		// Day index [1..7] => (sat...fri)
		if(holder_day1.isSelected()) list.add(1);
		// The list is only checked for emptiness in validateInput.
		if(holder_day2.isSelected()) list.add(2);
		if(holder_day3.isSelected()) list.add(3);
		if(holder_day4.isSelected()) list.add(4);
		if(holder_day5.isSelected()) list.add(5);
		if(holder_day6.isSelected()) list.add(6);
		if(holder_day7.isSelected()) list.add(7);

		return list;
	}

	/**
	 * The current field values seed the dialog, so reopening it starts from the last chosen time.
	 */
	private void showTimePicker(final int initialHour, final int initialMin, final TimePickerDialog.OnTimeSetListener listener) {
		TimePickerDialog.newInstance(listener, initialHour, initialMin, true)
				.show(getFragmentManager(), "");
	}

	@Override
	public void onMerchantsLoaded(ResponseGetAllMerchants response) {
		// The reply is saved in the app helper first, and the terminal list is read back from
		// there.
		PulseApplication.getAppHelper().saveMerchants(response);


		ArrayList<String> list = new ArrayList<>();
		for(String s : PulseApplication.getAppHelper().getTerminals())
			list.add(s);

		// addAll appends, so the placeholder stays at index 0.
		terminalAdapter.addAll(list);
		terminalAdapter.notifyDataSetChanged();
	}

}
