/*
 * Lets the user choose when a service is wanted, either now or at a set date and time, and add a
 * description. It writes these choices into the shared MainActivity.projectSequence and then moves
 * on to ServiceLocationFragment. setupViews reads the type argument, fills txtDate from a
 * PersianDatePicker and subscribes to the app event bus, so a ProfileModel event replaces that
 * date. The time is typed into a dialog that time() opens; goNext validates the choice, and
 * releaseResources disposes the bus subscription.
 */
package co.brivedex.azhmanteb.features.fragments.selectTime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Models.profile.ProfileModel;
import co.brivedex.azhmanteb.Sheets.CalenderViewNextDate;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.serviceLocation.ServiceLocationFragment;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.utils.filter.InputFilterMinMax;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.keetcars.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.smartlab.persiandatepicker.PersianDatePicker;

import java.util.Calendar;

public class SelectTimeFragment extends BaseFragment {

    @BindView(R.id.layoutSelectDate)
    LinearLayout layoutSelectDate;
    @BindView(R.id.layoutTime)
    LinearLayout layoutTime;
    @BindView(R.id.rbGender)
    RadioButton rbGender;
    @BindView(R.id.rbGenderWoman)
    RadioButton rbGenderWoman;
    @BindView(R.id.rbNow)
    RadioButton rbNow;
    @BindView(R.id.rbTime)
    RadioButton rbTime;
    @BindView(R.id.layoutGender)
    LinearLayout layoutGender;
    @BindView(R.id.edtDesc)
    EditText edtDesc;
    /**
     * Taken from the "int" argument. A value of 0 shows the gender choice and any other value
     * hides it.
     */
    private int type;

    @BindView(R.id.txtTime)
    TextView edtTime;
    @BindView(R.id.txtDatee)
    TextView txtDate;
    /**
     * Its display date is the reference string used for txtDate's first text and for the same-day
     * check in onTimeConfirmed.
     */
    PersianDatePicker datePicker;

    CurrencyProvider currencyProvider;
    @BindString(R.string.selectTime)
    String strSelectTime;
    @BindString(R.string.timeError)
    String strTimeError;
    @BindString(R.string.setTime)
    String strSetTime;
    @BindString(R.string.selectTimeError)
    String strSelectTimeError;
    @BindString(R.string.selectTimeErrors)
    String strSelectTimeDateError;
    private FragmentActivity activity;
    /**
     * Set only in setupViews and disposed in releaseResources.
     */
    private Disposable profileChanges;

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupViews() {

        // With no arguments, type stays 0 and layoutGender keeps the visibility the layout gives
        // it.
        if (getArguments() != null) {

            type = getArguments().getInt("int");
            layoutGender.setVisibility((type == 0) ? View.VISIBLE : View.GONE);
        }


        datePicker = new PersianDatePicker(activity);

        // Every bus event reaches showDate on the main thread, and showDate ignores anything that
        // isn't a ProfileModel.
        profileChanges = App.getEventBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDate);


        // This getPersianYear()/getPersianMonth()/getPersianDay() string is rebuilt in onTimeConfirmed. There it tells whether the date
        // is still the picker's initial one, so both places must use the same format.
        txtDate.setText(datePicker.getDisplayPersianDate().getPersianYear() + "/" +
                datePicker.getDisplayPersianDate().getPersianMonth() + "/" +
                datePicker.getDisplayPersianDate().getPersianDay());
    }

    /**
     * Copies the ProfileModel's date text into txtDate. The null check covers an event that
     * arrives after unbind has cleared the bound views. Once txtDate differs from the picker's
     * date string, onTimeConfirmed stops comparing against the clock.
     */
    private void showDate(Object o) throws Exception {
        if (o instanceof ProfileModel) {

            if (txtDate != null) {
                txtDate.setText(((ProfileModel) o).getDate());
            }

        }
    }

    /**
     * Handles the dialog's done button. Both fields must have text, or strSetTime is shown and the
     * dialog stays open.
     */
    private void onTimeConfirmed(AppCompatEditText edtHour, AppCompatEditText edtMin, int currentHour,
                                 int currentMin, final Dialog dialog, View v) {

        if (!edtHour.getText().toString().equals("") && !edtMin.getText().toString().equals("")) {
            int hour = Integer.parseInt(edtHour.getText().toString());

            int min = Integer.parseInt(edtMin.getText().toString());

            // The typed time is checked against the clock read when the dialog opened, but only
            // when txtDate still holds the picker's initial date. Example, with the dialog opened
            // at 14:30: 15 and 00 are accepted, 14 and 30 are accepted, and 14 and 25 show
            // strTimeError.
            if (txtDate.getText().toString().equals(datePicker.getDisplayPersianDate().getPersianYear() + "/" +
                    datePicker.getDisplayPersianDate().getPersianMonth() + "/" +
                    datePicker.getDisplayPersianDate().getPersianDay())) {

                if (hour > currentHour) {
                    // There is no zero padding, so hour 9 and minute 5 become "9:5".
                    edtTime.setText(hour + ":" + min);

                } else if (hour == currentHour && min >= currentMin) {
                    edtTime.setText(hour + ":" + min);
                } else {
                    Toast.makeText(activity, strTimeError + "", Toast.LENGTH_SHORT)
                            .show();
                }

            } else {
                edtTime.setText(hour + ":" + min);
            }
            // Reached whenever both fields had text, including after the too-early toast. In that
            // case the dialog closes and edtTime keeps its earlier value.
            showKeyboard();
            dialog.dismiss();

        } else {
            Toast.makeText(activity, strSetTime + "", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Closes the dialog and leaves edtTime unchanged.
     */
    private void onTimeCancelled(final Dialog dialog, View v) {
        showKeyboard();
        dialog.dismiss();
    }

    /**
     * Stores the type under the key "int", which setupViews reads back.
     */
    public static SelectTimeFragment newInstance(int type) {
        SelectTimeFragment fragment = new SelectTimeFragment();
        Bundle args = new Bundle();
        args.putInt("int", type);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Writes into the static MainActivity.projectSequence that later screens share. The
     * description is always copied, but date and time only for the scheduled option, so with rbNow
     * checked any earlier date and time stay as they were.
     */
    private void submitRequest() {

        MainActivity.projectSequence.setDescription(edtDesc.getText().toString());

        if (rbTime.isChecked()) {

            MainActivity.projectSequence.setDate(txtDate.getText().toString());
            MainActivity.projectSequence.setTime(edtTime.getText().toString());
        }

        navigateTo(new ServiceLocationFragment());
    }

    private void navigateTo(Fragment fragment) {
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_time;
    }

    @Override
    public void initViews() {
        setupViews();
    }

    /**
     * Asks the application's component to fill this fragment's injected fields, which requires
     * getActivity to be non-null at this point.
     */
    @Override
    public void injectDependencies() {
        ((App) getActivity().getApplication())
                .getComponent()
                .injectSelectTimeFragment(this);
    }

    @Override
    public void releaseResources() {
        // profileChanges is assigned only in setupViews, so this relies on initViews having run
        // first.
        profileChanges.dispose();
    }

    /**
     * Keeps the host as a FragmentActivity, and the cast fails for any other Activity. The
     * dialogs, toasts and keyboard calls below all use this field.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getTitle() {
        return strSelectTime;
    }

    /**
     * toggleSoftInput flips the keyboard's current state rather than only showing it.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Shows the CalenderViewNextDate sheet on the activity's support fragment manager.
     */
    @OnClick(R.id.layoutDate)
    void date() {

        CalenderViewNextDate selectDate = new CalenderViewNextDate();
        selectDate.show(activity.getSupportFragmentManager(), selectDate.getTag());

    }

    /**
     * With neither option chosen, a snackbar appears on txtDate. For a scheduled time, edtTime
     * must have text, which only onTimeConfirmed sets. For "now", the request is submitted at
     * once.
     */
    @OnClick(R.id.btn)
    void goNext() {

        if (!rbTime.isChecked() && !rbNow.isChecked())
            SnackbarUtils.show(activity, txtDate, strSelectTimeDateError);
        else {
            if (rbTime.isChecked()) {
                if (!edtTime.getText().toString().equals("")) {
                    submitRequest();
                } else {
                    Toast.makeText(activity, strSelectTimeError + "", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                submitRequest();
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Toggles the keyboard like showKeyboard, but with SHOW_FORCED. time() calls it right
        // after focusing edtHour.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Sets the now flag on projectSequence to 1 for rbNow and 0 for rbTime, and shows the
     * date/time section only for rbTime. The binding routes clicks on both radio buttons here, and
     * a click that leaves the button unchecked changes nothing.
     */
    @OnClick(R.id.rbTime)
    public void onRadioButtonClicked(RadioButton radioButton) {

        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {

            case R.id.rbNow:
                if (checked) {
                    MainActivity.projectSequence.setNow(1);
                    layoutSelectDate.setVisibility(View.GONE);
                }

                break;
            case R.id.rbTime:
                if (checked) {
                    MainActivity.projectSequence.setNow(0);
                    layoutSelectDate.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

    @OnClick(R.id.layoutTime)
    void time() {

        // The hour and minute are read once, when the dialog opens, so the past-time check in
        // onTimeConfirmed uses that moment and not the moment of confirming.
        Calendar calendar = Calendar.getInstance();
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int currentMin = calendar.get(Calendar.MINUTE);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because it can't be cancelled, the dialog closes only through txtDone or txtCancel.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_custom_time_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        AppCompatEditText edtHour = dialog.findViewById(R.id.edtHour);
        AppCompatEditText edtMin = dialog.findViewById(R.id.edtMin);
        AppCompatTextView txtDone = dialog.findViewById(R.id.txtDone);
        AppCompatTextView txtCancel = dialog.findViewById(R.id.txtCancel);


        // The hints show the current time, but only typed text counts, and empty fields are
        // rejected in onTimeConfirmed.
        edtHour.setHint(currentHour + "");
        edtMin.setHint(currentMin + "");
        edtHour.setFilters(new InputFilter[]{new InputFilterMinMax("0", "23")});
        edtMin.setFilters(new InputFilter[]{new InputFilterMinMax("0", "59")});

        edtHour.requestFocus();
        hideKeyboard();


        edtHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Two hour digits move focus to the minutes. A single digit such as 9 does not
                // move focus.
                if (s.length() == 2) {
                    edtMin.requestFocus();

                }
            }
        });
        edtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Two minute digits toggle the keyboard, and clearing the minutes sends focus back
                // to the hours.
                if (s.length() == 2) {
                    showKeyboard();
                } else if (s.length() == 0) {
                    edtHour.requestFocus();
                }
            }
        });

        // The handlers get the views as arguments because those views belong to this dialog, not
        // to the fragment's bound layout.
        txtDone.setOnClickListener(v -> onTimeConfirmed(edtHour, edtMin, currentHour, currentMin, dialog, v));

        txtCancel.setOnClickListener(v -> onTimeCancelled(dialog, v));

        dialog.show();


    }


}
