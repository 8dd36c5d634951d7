/*
 * Lets the user pick the servitor gender for the order in progress and stores it in the shared
 * MainActivity.projectSequence before opening the time screen. initViews reads getGenderImportant
 * to hide or preselect radio buttons, and goNext writes the chosen code back with
 * setServitorGender. Views and strings are filled by SelectGenderFragment_ViewBinding, and
 * activity by attachActivity, which goNext passes to its snackbar.
 */
package co.brivedex.azhmanteb.features.fragments.selectGender;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.keetcars.R;

import java.util.Objects;

public class SelectGenderFragment extends BaseFragment {

    @BindString(R.string.chooseServitorGender)
    String strChooseServitorGender;
    @BindString(R.string.servitorGender)
    String strServitorGender;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rbWoman)
    RadioButton rbWoman;
    @BindView(R.id.rbNoMatter)
    RadioButton rbNoMatter;

    @BindView(R.id.layoutNext)
    CardView layoutNext;

    private FragmentActivity activity;

    @BindView(R.id.rgGender)
    RadioGroup rgGender;

    CurrencyProvider currencyProvider;



    /**
     * Exceptions thrown by showFragment are caught and dropped, so a failed transition leaves this
     * screen showing and goNext returns normally.
     */
    private void navigateTo(Fragment fragment) {
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception ex) {
        }
    }

    @Override
    public void initViews() {
        // Code 1 hides the woman and no-matter options and preselects man, and 2 does the same the
        // other way round. 0 keeps all three visible with man preselected. Any other value leaves
        // visibility and checked state as the layout defines them.
        if (MainActivity.projectSequence.getGenderImportant() == 1) {
            rbWoman.setVisibility(View.GONE);
            rbNoMatter.setVisibility(View.GONE);
            rgGender.check(rbMan.getId());
        } else if (MainActivity.projectSequence.getGenderImportant() == 2) {
            rbMan.setVisibility(View.GONE);
            rbNoMatter.setVisibility(View.GONE);
            rgGender.check(rbWoman.getId());
        } else if (MainActivity.projectSequence.getGenderImportant() == 0) {
            rgGender.check(rbMan.getId());
        }
    }

    /**
     * requireNonNull throws NullPointerException at once when the fragment has no activity,
     * instead of failing later inside getApplication.
     */
    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectSelectGenderFragment(this);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException for an activity that is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_gender;
    }

    @Override
    public String getTitle() {
        // strServitorGender is null until the binding has run.
        return strServitorGender;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Both the next card and R.id.btn run this method. The stored codes are man 1, woman 2 and no
     * matter 0, the same codes getGenderImportant uses in initViews.
     */
    @OnClick({R.id.layoutNext, R.id.btn})
    void goNext() {
        // The outer test chooses between saving and prompting. The inner chain tests man, then
        // woman, then no matter, so only the first checked one is stored.
        if (rbMan.isChecked() || rbWoman.isChecked() || rbNoMatter.isChecked()) {
            if (rbMan.isChecked())
                MainActivity.projectSequence.setServitorGender(1);
            else if (rbWoman.isChecked())
                MainActivity.projectSequence.setServitorGender(2);
            else if (rbNoMatter.isChecked())
                MainActivity.projectSequence.setServitorGender(0);

            navigateTo(new SelectTimeFragment());
        } else {
            // The prompt is anchored on the next card.
            SnackbarUtils.show(activity, layoutNext, strChooseServitorGender);
        }
    }
}
