/*
 * The form's state lives in fields: the chosen province, city, region and user group ids, a
 * delete-avatar flag, and up to two pending picture parts. initViews binds the views, wires the
 * clicks and requests the profile. showProfile fills the form and the ids. The sheets report
 * choices through the listener methods, which clear dependent choices when a parent changes. save
 * checks the names and sends every field as a request body along with any pending pictures.
 * onProfileUpdated clears the pending state and loads the profile again.
 */
package co.brivedex.azhmanteb.features.fragments.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Models.BaseModel.User;
import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import co.brivedex.azhmanteb.Models.profile.Profile;
import co.brivedex.azhmanteb.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.azhmanteb.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheet;
import co.brivedex.azhmanteb.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shows the signed-in user's profile and sends the edited fields to users/update. Pictures are
 * picked with the system picker and sent as multipart files; province, city, region and user group
 * are chosen in their sheets.
 */
public class ProfileEditFragment extends BaseFragment implements ProfileEditView,
        ProvinceListSheet.Listener, CityStateListSheet.Listener,
        RegionListSheet.Listener, UserGroupListSheet.Listener {

    /**
     * Request codes that onActivityResult uses to tell the avatar pick from the rules-picture
     * pick.
     */
    private static final int PICK_AVATAR = 1;
    private static final int PICK_RULES_PICTURE = 2;

    RequestManager requestManager;
    ApiInterface apiInterface;
    /**
     * Besides the currency, this provider stores the session's user info, which showProfile reads
     * and writes back.
     */
    CurrencyProvider userSession;

    private FragmentActivity activity;
    private ProfileEditPresenter presenter;

    private ImageView imgAvatar;
    private ImageView imgRules;
    private EditText edtFirstName;
    private EditText edtLastName;
    private EditText edtEmail;
    private EditText edtTel;
    private EditText edtBirthDate;
    private EditText edtSheba;
    private EditText edtAccountNumber;
    private RadioButton rbMan;
    private RadioButton rbWoman;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView txtUserGroup;
    private View loading;

    /**
     * An id of 0 means nothing is chosen. The city sheet needs a non-zero provinceId and the
     * region sheet a non-zero cityId. Place ids of 0 are still sent as "0" by save.
     */
    private int provinceId;
    private int cityId;
    private int regionId;
    private int userGroupId;
    /**
     * Sent as "1" or "0". deleteAvatar sets it, and a successful avatar pick clears it.
     */
    private boolean deleteAvatar;
    /**
     * A null part means that picture is not sent; a non-null part is sent on the next save.
     */
    private MultipartBody.Part avatarPart;
    private MultipartBody.Part rulesPicturePart;

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast fails with ClassCastException unless the host is a FragmentActivity. The stored
        // activity is later used for snackbars, sheets and the content resolver.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectProfileEditFragment(this);
        // Built after injection so that apiInterface is already set when the repository is
        // requested.
        presenter = new ProfileEditPresenterImpl(this, ProfileEditRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public String getTitle() {
        return getString(R.string.profileEditTitle);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void initViews() {
        // requireView throws if the view does not exist yet, so this must run after the layout is
        // created.
        View view = requireView();
        imgAvatar = view.findViewById(R.id.imgEditAvatar);
        imgRules = view.findViewById(R.id.imgEditRules);
        edtFirstName = view.findViewById(R.id.edtEditFirstName);
        edtLastName = view.findViewById(R.id.edtEditLastName);
        edtEmail = view.findViewById(R.id.edtEditEmail);
        edtTel = view.findViewById(R.id.edtEditTel);
        edtBirthDate = view.findViewById(R.id.edtEditBirthDate);
        edtSheba = view.findViewById(R.id.edtEditSheba);
        edtAccountNumber = view.findViewById(R.id.edtEditAccountNumber);
        rbMan = view.findViewById(R.id.rbEditMan);
        rbWoman = view.findViewById(R.id.rbEditWoman);
        txtProvince = view.findViewById(R.id.txtEditProvince);
        txtCity = view.findViewById(R.id.txtEditCity);
        txtRegion = view.findViewById(R.id.txtEditRegion);
        txtUserGroup = view.findViewById(R.id.txtEditUserGroup);
        loading = view.findViewById(R.id.Loading);

        view.findViewById(R.id.btnEditPickAvatar).setOnClickListener(v -> pickPicture(PICK_AVATAR));
        view.findViewById(R.id.btnEditDeleteAvatar).setOnClickListener(v -> deleteAvatar());
        view.findViewById(R.id.btnEditPickRules).setOnClickListener(v -> pickPicture(PICK_RULES_PICTURE));
        // Each sheet receives the current id and this fragment as its listener; the choice comes
        // back through the matching select method.
        txtProvince.setOnClickListener(v -> showSheet(ProvinceListSheet.newInstance(provinceId, this)));
        txtCity.setOnClickListener(v -> {
            // A city list depends on the province, so the sheet opens only once a province is
            // chosen.
            if (provinceId == 0)
                showMessage(getString(R.string.profileEditChooseProvinceFirst));
            else
                showSheet(CityStateListSheet.newInstance(provinceId, cityId, this));
        });
        txtRegion.setOnClickListener(v -> {
            if (cityId == 0)
                showMessage(getString(R.string.profileEditChooseCityFirst));
            else
                showSheet(RegionListSheet.newInstance(cityId, regionId, this));
        });
        txtUserGroup.setOnClickListener(v -> showSheet(UserGroupListSheet.newInstance(0, userGroupId, this)));
        view.findViewById(R.id.btnEditSave).setOnClickListener(v -> save());

        // The profile is requested on every initViews call, after all listeners are in place.
        presenter.loadProfile();
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Fills the form with the server's profile and keeps that user as the session's user.
     */
    @Override
    public void showProfile(Profile profile) {
        // On a missing user the method returns early, so the form and the stored ids keep their
        // previous values.
        if (profile.getResults() == null || profile.getResults().getUser() == null) return;
        User user = profile.getResults().getUser();

        edtFirstName.setText(user.getFirst_name());
        edtLastName.setText(user.getLast_name());
        edtEmail.setText(user.getEmail());
        edtTel.setText(user.getTel());
        edtBirthDate.setText(user.getBirth_date());
        edtSheba.setText(user.getSheba());
        edtAccountNumber.setText(user.getAccount_number());
        // Gender 1 checks the man button and 2 the woman button; any other value leaves both
        // unchecked, which save sends as 0.
        rbMan.setChecked(user.getGender() == 1);
        rbWoman.setChecked(user.getGender() == 2);

        provinceId = showPlace(txtProvince, user.getProvince());
        cityId = showPlace(txtCity, user.getCity());
        regionId = showPlace(txtRegion, user.getRegion());
        // Only the first group in the list is shown. A null or empty list gives id 0 and the
        // tap-to-choose prompt.
        UserGroupBase group = user.getUser_groups() != null && !user.getUser_groups().isEmpty() ? user.getUser_groups().get(0) : null;
        userGroupId = group != null ? group.getId() : 0;
        txtUserGroup.setText(group != null ? group.getTitle() : getString(R.string.lblTapToChoose));

        if (user.getAvatar() != null)
            requestManager.load(user.getAvatar()).placeholder(R.drawable.placeholder).into(imgAvatar);
        else
            imgAvatar.setImageResource(R.drawable.placeholder);

        // The server's user replaces the one in the stored session info only when session info
        // exists; otherwise nothing is stored.
        AppMenuResponse.Data userInfo = userSession.getUserInfo();
        if (userInfo != null) {
            userInfo.setUser(user);
            userSession.setUserInfo(userInfo);
        }
    }

    /**
     * Returns 0 for a missing place, the same value the city and region clicks treat as not
     * chosen.
     */
    private int showPlace(TextView view, RegionBase place) {
        view.setText(place != null ? place.getTitle() : getString(R.string.lblTapToChoose));
        return place != null ? place.getId() : 0;
    }

    /**
     * After an accepted update the form is loaded again, so it shows what the server now holds.
     */
    @Override
    public void onProfileUpdated() {
        // Pending pictures and the delete flag are cleared so the next save does not send them
        // again. imgRules is reset here because showProfile never sets it.
        avatarPart = null;
        rulesPicturePart = null;
        deleteAvatar = false;
        imgRules.setImageResource(R.drawable.placeholder);
        presenter.loadProfile();
    }

    @Override
    public void showMessage(String message) {
        // Snackbars are anchored to the first-name field.
        SnackbarUtils.show(activity, edtFirstName, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, edtFirstName, getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onProvinceSelected(RegionBase province) {
        // Changing province resets city and region. For example, with province 5, city 12 and
        // region 40, choosing province 7 sets city and region to 0, while choosing 5 again keeps
        // 12 and 40.
        if (province.getId() != provinceId) {
            cityId = 0;
            regionId = 0;
            txtCity.setText(R.string.lblTapToChoose);
            txtRegion.setText(R.string.lblTapToChoose);
        }
        provinceId = province.getId();
        txtProvince.setText(province.getTitle());
    }

    @Override
    public void onCitySelected(RegionBase city) {
        // A different city clears only the region; the province is kept.
        if (city.getId() != cityId) {
            regionId = 0;
            txtRegion.setText(R.string.lblTapToChoose);
        }
        cityId = city.getId();
        txtCity.setText(city.getTitle());
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        regionId = region.getId();
        txtRegion.setText(region.getTitle());
    }

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        userGroupId = userGroup.getId();
        txtUserGroup.setText(userGroup.getTitle());
    }

    private void showSheet(androidx.fragment.app.DialogFragment sheet) {
        // The sheet's simple class name is used as its fragment tag.
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    private void pickPicture(int requestCode) {
        // CATEGORY_OPENABLE asks for URIs that can be opened as a stream, which toPart needs. The
        // request code comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    private void deleteAvatar() {
        // Any pending avatar is dropped, so save sends the flag as 1 with no avatar file.
        deleteAvatar = true;
        avatarPart = null;
        imgAvatar.setImageResource(R.drawable.placeholder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        if (requestCode == PICK_AVATAR) {
            avatarPart = toPart("avatar", uri);
            // If the read failed, avatarPart is now null, so an earlier pending pick is dropped
            // too, while deleteAvatar and the shown image keep their values.
            if (avatarPart != null) {
                deleteAvatar = false;
                requestManager.load(uri).into(imgAvatar);
            }
        } else if (requestCode == PICK_RULES_PICTURE) {
            // Sent under the form field name img_accepted_rules.
            rulesPicturePart = toPart("img_accepted_rules", uri);
            if (rulesPicturePart != null)
                requestManager.load(uri).into(imgRules);
        }
    }

    /**
     * Reads the picked picture into a multipart file part; null (with a message) when it cannot be
     * read.
     */
    private MultipartBody.Part toPart(String name, Uri uri) {
        // try-with-resources closes the stream on every path. A null stream is treated like any
        // other read failure.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("no stream for " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole picture is read into memory, 8192 bytes at a time, before the body is
            // built.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            String type = activity.getContentResolver().getType(uri);
            // The resolver's MIME type is used when known; otherwise the part is labelled
            // image/jpeg.
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), out.toByteArray());
            // The file name is the URI's last path segment, or the field name when the URI has
            // none.
            String fileName = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : name;
            return MultipartBody.Part.createFormData(name, fileName, body);
        } catch (IOException | SecurityException e) {
            showMessage(getString(R.string.profileEditPictureError));
            return null;
        }
    }

    private void save() {
        PriceFormatter.hideKeyboard(edtFirstName);
        // Only first and last name are required. The first empty one gets the error and nothing is
        // sent.
        if (PriceFormatter.isEmpty(edtFirstName.getText().toString())) {
            edtFirstName.setError(getString(R.string.error_field_required));
            return;
        }
        if (PriceFormatter.isEmpty(edtLastName.getText().toString())) {
            edtLastName.setError(getString(R.string.error_field_required));
            return;
        }
        // Maps the radio buttons back to the codes showProfile reads: 1 for man, 2 for woman, 0
        // when neither is checked.
        int gender = rbMan.isChecked() ? 1 : rbWoman.isChecked() ? 2 : 0;
        // The arguments must follow updateProfile's parameter order. A user group id of 0 is sent
        // as empty text, unlike the place ids, which are sent as "0".
        presenter.updateProfile(
                body(edtFirstName), body(edtLastName), body(edtEmail), body(edtTel), body(edtBirthDate),
                PriceFormatter.toBody(deleteAvatar ? "1" : "0"),
                PriceFormatter.toBody(String.valueOf(gender)),
                PriceFormatter.toBody(String.valueOf(regionId)),
                PriceFormatter.toBody(String.valueOf(cityId)),
                PriceFormatter.toBody(String.valueOf(provinceId)),
                PriceFormatter.toBody(userGroupId != 0 ? String.valueOf(userGroupId) : ""),
                body(edtSheba), body(edtAccountNumber),
                avatarPart, rulesPicturePart);
    }

    private RequestBody body(EditText field) {
        // Trims the text before sending, so "  abc " is sent as "abc".
        return PriceFormatter.toBody(field.getText().toString().trim());
    }
}
