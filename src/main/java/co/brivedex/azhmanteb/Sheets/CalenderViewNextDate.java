package co.brivedex.azhmanteb.Sheets;

import android.view.View;
import android.widget.Toast;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Models.profile.ProfileModel;
import co.brivedex.keetcars.R;

import ir.smartlab.persiandatepicker.PersianDatePicker;
import ir.smartlab.persiandatepicker.util.PersianCalendar;

/**
 * Lets the user pick a Persian date from today on. The chosen date goes out on the app event bus
 * as a ProfileModel whose text is year/month/day, unpadded (e.g. 1403/7/5), the form the time
 * screen shows and compares; then the sheet closes.
 */
public class CalenderViewNextDate extends BaseSheet {

    private PersianDatePicker datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.sheet_calender_next_date;
    }

    @Override
    public void initViews(View view) {
        datePicker = view.findViewById(R.id.datePicker);
        view.findViewById(R.id.btnDateConfirm).setOnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        PersianCalendar date = datePicker.getDisplayPersianDate();
        if (dayNumber(date) < dayNumber(new PersianCalendar())) {
            Toast.makeText(requireContext(), R.string.datePastError, Toast.LENGTH_SHORT).show();
            return;
        }
        App.getEventBus().send(new ProfileModel(date.getPersianYear() + "/" +
                date.getPersianMonth() + "/" +
                date.getPersianDay()));
        dismiss();
    }

    // Orders dates: a later date gives a larger number.
    private static int dayNumber(PersianCalendar date) {
        return date.getPersianYear() * 10000 + date.getPersianMonth() * 100 + date.getPersianDay();
    }
}
