/*
 * Lets the user choose where a service takes place, either the customer's side or the provider's
 * side, and then moves the order flow on. It reads and writes the shared
 * MainActivity.projectSequence. initViews calls setupRadioButtons, which locks the choice when
 * serviceLocation is already 1 or 2 and leaves both options open otherwise. goNext saves the
 * outcome and opens either the address screen or the servitor screen. The transportation price row
 * is visible while the customer option is chosen. goNext needs attachActivity to have run first,
 * because its warning snackbar uses the stored activity.
 */
package co.brivedex.azhmanteb.features.fragments.serviceLocation;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressFragment;
import co.brivedex.azhmanteb.features.fragments.selectServitor.SelectServitorFragment;
import co.brivedex.keetcars.R;

import java.util.Objects;

public class ServiceLocationFragment extends BaseFragment {
    @BindView(R.id.rbCustomer)
    RadioButton rbCustomer;
    @BindView(R.id.rbProvider)
    RadioButton rbProvider;
    @BindView(R.id.layoutNext)
    CardView layoutNext;
    @BindView(R.id.clyTransportationPrice)
    ConstraintLayout clyTransportationPrice;
    @BindView(R.id.txtTransportationPrice)
    TextView txtTransportationPrice;
    @BindString(R.string.serviceLocation)
    String strServiceLocation;
    @BindString(R.string.selectServiceLocationWarning)
    String strSelectServiceLocationWarning;
    private FragmentActivity activity;
    @Inject
    CurrencyProvider currencyProvider;

    /**
     * Value 1 checks the customer option, then grays out and disables the provider option. Value 2
     * does the reverse and hides the price row. Any other value, such as 3, leaves both options
     * enabled and unchecked. The click listeners are attached in every case, so tapping an enabled
     * option still shows or hides the price row.
     */
    private void setupRadioButtons() {
        if (MainActivity.projectSequence.getServiceLocation() == 1) {
            rbCustomer.setSelected(true);
            rbCustomer.setChecked(true);
            rbProvider.setEnabled(false);
            rbProvider.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.lightGray)));
            rbProvider.setTextColor(getResources().getColor(R.color.lightGray));
            clyTransportationPrice.setVisibility(View.VISIBLE);
            txtTransportationPrice.setText(MainActivity.projectSequence.getTransportationPrice());
        } else if (MainActivity.projectSequence.getServiceLocation() == 2) {
            rbProvider.setSelected(true);
            rbProvider.setChecked(true);
            rbCustomer.setEnabled(false);
            rbCustomer.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.lightGray)));
            rbCustomer.setTextColor(getResources().getColor(R.color.lightGray));
            clyTransportationPrice.setVisibility(View.GONE);

        }
        rbCustomer.setOnClickListener(this::showTransportationPrice);
        rbProvider.setOnClickListener(this::hideTransportationPrice);

    }

    private void showTransportationPrice(View view) {
        clyTransportationPrice.setVisibility(View.VISIBLE);
        txtTransportationPrice.setText(MainActivity.projectSequence.getTransportationPrice());

    }

    private void hideTransportationPrice(View view) {
        clyTransportationPrice.setVisibility(View.GONE);

    }

    /**
     * Any exception from fragmentHost.showFragment is caught and dropped, so a failed switch
     * leaves this screen in place with no message.
     */
    private void openFragment(Fragment fragment) {
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_location;
    }


    @Override
    public void initViews() {
        setupRadioButtons();
    }

    /**
     * requireNonNull throws NullPointerException if this runs while the fragment has no activity.
     */
    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectServiceLocationFragment(this);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity. The
     * stored value is the one goNext passes to the snackbar.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;
    }


    @Override
    public String getTitle() {
        return strServiceLocation;
    }


    @OnClick(R.id.btn)
    void goNext() {
        // With service location 3 both options are open, so the choice is stored before moving on
        if (MainActivity.projectSequence.getServiceLocation() == 3) {
            // Neither option is checked, so the warning is shown and the screen stays.
            if (!rbCustomer.isChecked() && !rbProvider.isChecked()) {
                SnackbarUtils.show(activity, layoutNext, strSelectServiceLocationWarning);
            } else if (rbCustomer.isChecked()) {
                // Because serviceLocation is written here, a later return to this screen finds
                // value 1, and setupRadioButtons locks it to the customer option.
                MainActivity.projectSequence.setServiceLocation(1);
                MainActivity.projectSequence.setUserType(1);
                MainActivity.projectSequence.setLocationStep(1);
                openFragment(new SelectAddressFragment());

            } else if (rbProvider.isChecked()) {
                // Likewise, storing 2 makes a later visit lock the screen to the provider option.
                MainActivity.projectSequence.setServiceLocation(2);
                MainActivity.projectSequence.setUserType(2);
                MainActivity.projectSequence.setLocationStep(2);
                openFragment(new SelectServitorFragment());
            }
        } else if (rbCustomer.isChecked()) {
            MainActivity.projectSequence.setLocationStep(1);
            openFragment(new SelectAddressFragment());
        } else if (rbProvider.isChecked()) {
            MainActivity.projectSequence.setLocationStep(2);
            openFragment(new SelectServitorFragment());
        }
    }

    @Override
    public void releaseResources() {

    }
}
