/*
 * Connects SelectTimeFragment to its inflated layout. The constructor looks up each required view
 * by id in source and stores it in the fragment's package-private fields. It also attaches click
 * handlers that forward to the fragment's methods and loads the fragment's strings from resources.
 * unbind reverses this by nulling those fields and removing every listener, and it may run only
 * once.
 */
package co.brivedex.azhmanteb.features.fragments.selectTime;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectTimeFragment_ViewBinding implements Unbinder {
    private SelectTimeFragment target;

    /**
     * Views that carry a listener are kept here so unbind can remove the listener, while views
     * that only fill a field need no extra reference.
     */
    private View viewLayoutTime;
    private View viewRbNow;
    private View viewRbTime;
    private View viewLayoutNext;
    private View viewBtn;
    private View viewLayoutDate;

    public SelectTimeFragment_ViewBinding(final SelectTimeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.layoutSelectDate = Utils.findRequiredViewAsType(source, R.id.layoutSelectDate, "field 'layoutSelectDate'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layoutTime, "field 'layoutTime' and method 'time'");
        target.layoutTime = Utils.castView(view, R.id.layoutTime, "field 'layoutTime'", LinearLayout.class);
        viewLayoutTime = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // opens one time dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.time();
            }
        });
        target.rbGender = Utils.findRequiredViewAsType(source, R.id.rbGender, "field 'rbGender'", RadioButton.class);
        target.rbGenderWoman = Utils.findRequiredViewAsType(source, R.id.rbGenderWoman, "field 'rbGenderWoman'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rbNow, "field 'rbNow' and method 'onRadioButtonClicked'");
        target.rbNow = Utils.castView(view, R.id.rbNow, "field 'rbNow'", RadioButton.class);
        viewRbNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is cast to RadioButton and passed on, which lets
                // onRadioButtonClicked tell rbNow from rbTime by id.
                target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rbTime, "field 'rbTime' and method 'onRadioButtonClicked'");
        target.rbTime = Utils.castView(view, R.id.rbTime, "field 'rbTime'", RadioButton.class);
        viewRbTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layoutGender, "field 'layoutGender'", LinearLayout.class);
        target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
        target.edtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'edtTime'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDatee, "field 'txtDate'", TextView.class);
        // layoutNext has no field of its own, and both it and btn call goNext.
        view = Utils.findRequiredView(source, R.id.layoutNext, "method 'goNext'");
        viewLayoutNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "method 'goNext'");
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutDate, "method 'date'");
        viewLayoutDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.date();
            }
        });

        // The strings are read once from the source view's resources, and getTitle returns the
        // strSelectTime loaded here.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strSelectTime = res.getString(R.string.selectTime);
        target.strTimeError = res.getString(R.string.timeError);
        target.strSetTime = res.getString(R.string.setTime);
        target.strSelectTimeError = res.getString(R.string.selectTimeError);
        target.strSelectTimeDateError = res.getString(R.string.selectTimeErrors);
    }

    @Override
    public void unbind() {
        SelectTimeFragment target = this.target;
        // A second unbind call throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Because these fields go back to null, showDate checks txtDate before using it.
        target.layoutSelectDate = null;
        target.layoutTime = null;
        target.rbGender = null;
        target.rbGenderWoman = null;
        target.rbNow = null;
        target.rbTime = null;
        target.layoutGender = null;
        target.edtDesc = null;
        target.edtTime = null;
        target.txtDate = null;

        // Each stored view drops its listener, so it no longer holds a reference to the fragment.
        viewLayoutTime.setOnClickListener(null);
        viewLayoutTime = null;
        viewRbNow.setOnClickListener(null);
        viewRbNow = null;
        viewRbTime.setOnClickListener(null);
        viewRbTime = null;
        viewLayoutNext.setOnClickListener(null);
        viewLayoutNext = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
        viewLayoutDate.setOnClickListener(null);
        viewLayoutDate = null;
    }
}
