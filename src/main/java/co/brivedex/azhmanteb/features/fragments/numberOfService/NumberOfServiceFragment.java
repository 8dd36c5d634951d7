/*
 * Shows one service with its unit price and lets the user raise or lower a count with plus and
 * minus buttons. After each click, the total price text is set to count times the discounted
 * price. The service object and its id come through the constructor, and the currency provider is
 * injected in injectDependencies. The count is kept on the service object itself. On Next, that
 * count is written into MainActivity's shared project sequence as the only item before the screen
 * moves to gender or time selection.
 */
package co.brivedex.azhmanteb.features.fragments.numberOfService;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.keetcars.R;

import java.util.Objects;

public class NumberOfServiceFragment extends BaseFragment {

    private FragmentActivity hostActivity;
    @BindView(R.id.layoutNext)
    CardView layoutNext;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtServiceTitle)
    TextView txtServiceTitle;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtCnts)
    TextView txtCnts;
    /**
     * Carries the running count through getCount and setCount. add, minus and layoutNext all read
     * and change it in place.
     */
    private DetailService.Results service;

    /**
     * Paired with the service's count in the single sequence item built on Next.
     */
    private int serviceId;
    @BindString(R.string.unitPer)
    String strUnitPer;
    @BindString(R.string.selectNumber)
    String strSelectNumber;
    CurrencyProvider currencyFormatter;


    /**
     * Both arguments are only stored, and nothing is shown until initViews. add and minus skip
     * their work when service is null; showServiceDetails and layoutNext dereference it without a
     * check.
     */
    public NumberOfServiceFragment(DetailService.Results service, int serviceId) {
        this.service = service;
        this.serviceId = serviceId;


    }


    @Override
    public int getLayoutId() {
        return R.layout.fragmen_number_of_service;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        showServiceDetails();
    }

    /**
     * Objects.requireNonNull fails fast with a NullPointerException when getActivity() returns null.
     */
    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectNumberOfServiceFragment(this);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        hostActivity = (FragmentActivity) activity;
        return hostActivity;
    }

    @SuppressLint("SetTextI18n")
    private void showServiceDetails() {
        txtServiceTitle.setText(service.getTitle());
        // Before any click, the total shows the price of one unit, formatted by PriceFormatter and
        // followed by the currency text.
        txtTotalPrice.setText(PriceFormatter.format(String.valueOf(service.getPrice_with_discount())) + " " + currencyFormatter.getCurrency());
        // Reads as price, currency, the unitPer string and the service's count unit, separated by
        // single spaces.
        txtPrice.setText(PriceFormatter.format(String.valueOf(service.getPrice_with_discount())) + " " + currencyFormatter.getCurrency() + " " + strUnitPer + " " + service.getCount_unit());
    }

    @Override
    public String getTitle() {
        return strSelectNumber;
    }


    @OnClick(R.id.imgPluse)
    @SuppressLint("SetTextI18n")
    void add() {

        if (service != null) {
            service.setCount(service.getCount() + 1);
            txtCnts.setText(service.getCount() + "");
            // Example: with a discounted price of 120 and the count rising from 2 to 3, the total
            // becomes 360 and is formatted before the currency is appended. The product uses int
            // arithmetic, so a very large price times count wraps around.
            int totalPrice = service.getCount() * service.getPrice_with_discount();

            txtTotalPrice.setText(PriceFormatter.format(String.valueOf(totalPrice)) + " " + currencyFormatter.getCurrency());

            // After an increment from zero or more, the count is at least 1, so this reveals the
            // Next card.
            if (service.getCount() > 0) {
                layoutNext.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick(R.id.imgMinus)
    @SuppressLint("SetTextI18n")
    void minus() {

        if (service != null) {

            // Floors the count at 1. A count of 1 stays 1 and only higher counts drop by one, so
            // minus never takes the total below one unit's price.
            service.setCount(service.getCount() > 1 ? service.getCount() - 1 : 1);
            txtCnts.setText(service.getCount() + "");

            int totalPrice = service.getCount() * service.getPrice_with_discount();
            txtTotalPrice.setText(PriceFormatter.format(String.valueOf(totalPrice)) + " " + currencyFormatter.getCurrency());

            if (service.getCount() == 0) {
                layoutNext.setVisibility(View.GONE);
            }

        }
    }

    @OnClick(R.id.btn)
    void layoutNext() {
        // The shared static list is cleared first so the sequence holds only this service; items
        // left from an earlier pass are dropped.
        MainActivity.projectSequenceItems.clear();
        MainActivity.projectSequenceItems.add(new ProjectSequenceModel.ProjectSequenceItem(serviceId, service.getCount()));
        // Writes the one-item list back into the shared sequence that later screens read.
        MainActivity.projectSequence.setItems(MainActivity.projectSequenceItems);
        // Types 0, 1 and 2 go through gender selection first
        if (MainActivity.projectSequence.getGenderImportant() == 0 || MainActivity.projectSequence.getGenderImportant() == 1 || MainActivity.projectSequence.getGenderImportant() == 2) {
            navigateTo(new SelectGenderFragment());
        } else {
            // Any other genderImportant value skips gender selection and goes straight to choosing
            // a time.
            navigateTo(new SelectTimeFragment());
        }

    }


    /**
     * Any exception from showFragment is swallowed, and the user stays on this screen.
     */
    private void navigateTo(Fragment fragment) {
        try {

            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {

        }
    }
}
