/*
 * Builds its presenter over the shared address service in initDependencies, after injection
 * supplies apiInterface, and reads the address to edit from the intent. onViewReady binds the
 * fields, fills them from that address and wires the pickers. The three sheet callbacks update the
 * ids and labels, and save validates the fields and hands an AddressRequest to the presenter,
 * whose loading, error and saved callbacks this screen implements. provinceId, cityId and regionId
 * are the state shared between the pickers and save.
 */
package co.brivedex.azhmanteb.features.activities.address.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.AddressBase;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.azhmanteb.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheet;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.address.AddressRequest;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.fragments.selectAddress.AddressServiceImpl;
import co.brivedex.keetcars.R;

/**
 * Adds an address, or edits the one handed in under the "list" extra: title, province, city,
 * region (optional) and the address text. Province, city and region are picked in sheets; a new
 * province clears the city and region, a new city clears the region. After a successful save the
 * address screens are told through an AddressChangeEvent and this screen closes.
 */
public class NewAddressActivity extends BaseActivity implements NewAddressView,
        ProvinceListSheet.Listener, CityStateListSheet.Listener, RegionListSheet.Listener {

    /**
     * Must be filled before the presenter is built from it. It is package-private so
     * NewAddressActivityInjector can set it from outside.
     */
    ApiInterface apiInterface;

    private NewAddressPresenter presenter;
    // The address being edited; null when a new one is added.
    private AddressBase address;

    private EditText edtTitle;
    private EditText edtAddress;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private View layoutLoading;

    // 0 means nothing chosen yet.
    private int provinceId;
    private int cityId;
    private int regionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectNewAddressActivity(this);
        // The constructor calls setPresenter, which already stores the presenter; this assignment
        // then stores the same object.
        presenter = new NewAddressPresenterImpl(this, AddressServiceImpl.getInstance(apiInterface));
        // The instanceof test also rejects a missing extra, because null is never an instance.
        // Anything other than an AddressBase leaves address null and the screen in add mode.
        if (getIntent() != null && getIntent().getSerializableExtra("list") instanceof AddressBase) {
            address = (AddressBase) getIntent().getSerializableExtra("list");
        }
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        edtTitle = findViewById(R.id.edtAddressTitle);
        edtAddress = findViewById(R.id.edtAddress);
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtRegion = findViewById(R.id.txtRegion);
        layoutLoading = findViewById(R.id.layout_loading);

        ((TextView) findViewById(R.id.toolbar_title)).setText(address != null ? R.string.addrEditTitle : R.string.lblAddNewAddress);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());

        if (address != null) {
            edtTitle.setText(address.getTitle());
            edtAddress.setText(address.getAddress());
            // The stored address's ids seed the picker state, so an edit that changes no picker
            // sends the same province, city and region back.
            provinceId = address.getProvince_id();
            cityId = address.getCity_id();
            regionId = address.getRegion_id();
            showChoice(txtProvince, provinceId, address.getProvince_title());
            showChoice(txtCity, cityId, address.getCity_title());
            showChoice(txtRegion, regionId, address.getRegion_title());
        }

        txtProvince.setOnClickListener(v -> chooseProvince());
        txtCity.setOnClickListener(v -> chooseCity());
        txtRegion.setOnClickListener(v -> chooseRegion());
        findViewById(R.id.btnSaveAddress).setOnClickListener(v -> save());
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(NewAddressPresenter presenter) {
        this.presenter = presenter;
    }

    // Shows the chosen name, or the "choose" prompt when nothing is chosen.
    private void showChoice(TextView view, int id, String title) {
        // A zero id, a null title and an empty title all show the prompt. For example, an address
        // with region_id 0 shows the prompt for the region even if a region title came with it.
        if (id != 0 && title != null && title.length() > 0) {
            view.setText(title);
        } else {
            view.setText(R.string.lblTapToChoose);
        }
    }

    private void chooseProvince() {
        // The sheet gets the current id, which is 0 when none is chosen, together with this
        // activity as its listener.
        ProvinceListSheet sheet = ProvinceListSheet.newInstance(provinceId, this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    private void chooseCity() {
        // The city sheet is built from the province id, so it is opened only once a province is
        // set.
        if (provinceId == 0) {
            showMessage(getString(R.string.addrSelectProvinceFirst));
            return;
        }
        CityStateListSheet sheet = CityStateListSheet.newInstance(provinceId, cityId, this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    private void chooseRegion() {
        if (cityId == 0) {
            showMessage(getString(R.string.addrSelectCityFirst));
            return;
        }
        RegionListSheet sheet = RegionListSheet.newInstance(cityId, regionId, this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onProvinceSelected(RegionBase province) {
        // Picking the same province again keeps the city and region; a different one resets them.
        // For example, with province 5, city 12 and region 3, choosing province 7 sets city and
        // region to 0 and puts both labels back to the prompt, so save then stops at the city
        // check.
        if (province.getId() != provinceId) {
            cityId = 0;
            regionId = 0;
            showChoice(txtCity, 0, null);
            showChoice(txtRegion, 0, null);
        }
        provinceId = province.getId();
        showChoice(txtProvince, provinceId, province.getTitle());
    }

    @Override
    public void onCitySelected(RegionBase city) {
        // Same rule one level down: a different city clears only the region and leaves the
        // province untouched.
        if (city.getId() != cityId) {
            regionId = 0;
            showChoice(txtRegion, 0, null);
        }
        cityId = city.getId();
        showChoice(txtCity, cityId, city.getTitle());
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        regionId = region.getId();
        showChoice(txtRegion, regionId, region.getTitle());
    }

    /**
     * Checks the fields in screen order and shows the first one missing; otherwise sends the
     * address (with the edited address's id and position when editing).
     */
    private void save() {
        String title = edtTitle.getText().toString().trim();
        String text = edtAddress.getText().toString().trim();
        if (title.isEmpty()) {
            edtTitle.setError(getString(R.string.addrTitleError));
            edtTitle.requestFocus();
            return;
        }
        // Province and city are required and are checked through their ids. The region has no
        // check and may stay 0.
        if (provinceId == 0) {
            showMessage(getString(R.string.addrProvinceError));
            return;
        }
        if (cityId == 0) {
            showMessage(getString(R.string.addrCityError));
            return;
        }
        if (text.isEmpty()) {
            edtAddress.setError(getString(R.string.addrTextError));
            edtAddress.requestFocus();
            return;
        }
        PriceFormatter.hideKeyboard(edtAddress);
        // A zero region becomes null, so the request carries no region rather than id 0.
        Integer region = regionId != 0 ? regionId : null;
        if (address != null) {
            // Editing reuses the stored id and keeps the stored lat and lng, since this screen
            // does not edit them.
            presenter.editAddress(new AddressRequest(address.getId(), title, text, provinceId, cityId, region,
                    address.getLat(), address.getLng()));
        } else {
            // A new address has no id yet and gets 0 for both coordinates.
            presenter.addAddress(new AddressRequest(null, title, text, provinceId, cityId, region, 0, 0));
        }
    }

    @Override
    public void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        showMessage(getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, edtTitle, message);
    }

    @Override
    public void onAddressSaved() {
        // The event is sent before finish, so screens listening on the event bus hear of the save
        // as this screen closes.
        App.getEventBus().send(new AddressChangeEvent(true, false));
        finish();
    }
}
