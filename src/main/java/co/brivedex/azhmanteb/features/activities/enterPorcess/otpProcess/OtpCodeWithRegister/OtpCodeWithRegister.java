/*
 * Screen where a new mobile number signs up. The user enters the code, a last name and an optional
 * reagent code, and picks city, region and user group from bottom sheets. Picks come back through
 * the three Listener callbacks and are kept in city, region and userGroup, which stay null until
 * chosen. A region can only be picked after a city. The register button validates the fields in a
 * fixed order and, once all pass, calls presenter.register.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import co.brivedex.azhmanteb.Sheets.citySheet.CityListSheet;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheet;
import co.brivedex.azhmanteb.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpPresenterImpl;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpScreen;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Signs up a new mobile number (the "String" extra): the one-time code with last name, city,
 * region (picked from the chosen city's regions), user group and an optional reagent code. Then,
 * as OtpCode, it opens the main screen as the only screen of the task.
 */
public class OtpCodeWithRegister extends OtpScreen implements CityListSheet.Listener,
        RegionListSheet.Listener, UserGroupListSheet.Listener {

    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;
    Retrofit retrofit;

    /**
     * Null until picked in its sheet; onRegisterClick refuses to send while city or region is
     * null, but userGroup may stay null.
     */
    private RegionBase city;
    private RegionBase region;
    private UserGroupBase userGroup;

    private EditText edtCode;
    private EditText edtLastName;
    private EditText edtReagentCode;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView txtUserGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_code_with_register;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectOtpCodeWithRegister(this);
        presenter = new OtpPresenterImpl(this, apiInterface, currencyProvider, retrofit);
        // The number reaches the presenter only as an argument of register, so reading it after
        // the presenter is built is enough.
        mobile = getIntent().getStringExtra("String");
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        TextView txtDesc = findViewById(R.id.txtOtpDesc);
        txtDesc.setText(getString(R.string.signinRegisterDesc, mobile));
        edtCode = findViewById(R.id.edtOtpCode);
        edtLastName = findViewById(R.id.edtLastName);
        edtReagentCode = findViewById(R.id.edtReagentCode);
        txtCity = findViewById(R.id.txtCity);
        txtRegion = findViewById(R.id.txtRegion);
        txtUserGroup = findViewById(R.id.txtUserGroup);
        btnSend = findViewById(R.id.btnRegister);
        progress = findViewById(R.id.otpProgress);

        txtCity.setOnClickListener(v -> showCities());
        txtRegion.setOnClickListener(v -> showRegions());
        txtUserGroup.setOnClickListener(v -> showUserGroups());
        btnSend.setOnClickListener(this::onRegisterClick);
    }

    private void showCities() {
        // Passes the id of the city already chosen, or 0 when none is; the region and user-group
        // sheets get their current pick the same way.
        CityListSheet sheet = CityListSheet.newInstance(city == null ? 0 : city.getId(), this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    private void showRegions() {
        // Regions are listed by city id, so without a city the sheet is not opened and a message
        // asks for a city first.
        if (city == null) {
            showMessage(getString(R.string.signinChooseCityFirst));
            return;
        }
        RegionListSheet sheet = RegionListSheet.newInstance(city.getId(), region == null ? 0 : region.getId(), this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    private void showUserGroups() {
        // 0 is the parent of the top-level groups.
        UserGroupListSheet sheet = UserGroupListSheet.newInstance(0, userGroup == null ? 0 : userGroup.getId(), this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onCitySelected(RegionBase city) {
        // Regions belong to a city, so a new city drops the region chosen before.
        if (this.city == null || this.city.getId() != city.getId()) {
            region = null;
            txtRegion.setText("");
        }
        this.city = city;
        txtCity.setText(city.getTitle());
        txtCity.setError(null);
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        this.region = region;
        txtRegion.setText(region.getTitle());
        // Clears the error that onRegisterClick sets when no region was chosen.
        txtRegion.setError(null);
    }

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        this.userGroup = userGroup;
        // No error to clear here, since the user group is optional and never flagged.
        txtUserGroup.setText(userGroup.getTitle());
    }

    private void onRegisterClick(View view) {
        String code = edtCode.getText().toString().trim();
        String lastName = edtLastName.getText().toString().trim();
        // The reagent code is not checked and is sent as typed, even when empty.
        String reagentCode = edtReagentCode.getText().toString().trim();

        // Checks run in order: code, last name, city, region. The first that fails marks its field
        // and returns, so one tap reports one missing field.
        if (PriceFormatter.isEmpty(code)) {
            edtCode.setError(getString(R.string.error_field_required));
            edtCode.requestFocus();
            return;
        }
        if (PriceFormatter.isEmpty(lastName)) {
            edtLastName.setError(getString(R.string.error_field_required));
            edtLastName.requestFocus();
            return;
        }
        if (city == null) {
            txtCity.setError(getString(R.string.error_field_required));
            showMessage(getString(R.string.signinChooseCityFirst));
            return;
        }
        if (region == null) {
            txtRegion.setError(getString(R.string.error_field_required));
            showMessage(getString(R.string.signinChooseRegionFirst));
            return;
        }

        // Group ids are sent as text: the list is empty when no group is picked, or holds one
        // entry such as "3" for group id 3.
        List<String> userGroups = new ArrayList<>();
        if (userGroup != null) {
            userGroups.add(String.valueOf(userGroup.getId()));
        }
        PriceFormatter.hideKeyboard(edtCode);
        presenter.register(mobile, code, region.getId(), city.getId(), reagentCode, lastName, userGroups);
    }
}
