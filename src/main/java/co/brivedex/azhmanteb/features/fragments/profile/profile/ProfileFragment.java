/*
 * Profile tab that shows the signed-in user's name, phone number, avatar and verification status
 * and offers rows for orders, wallet, addresses, messages, support and sign-out. Profile data
 * comes from the user info cached in userSession when present; otherwise, and on every resume,
 * ProfilePresenter requests the app menu and its showProfile result is written back into
 * userSession before the views are filled. bindViews needs userSession, requestManager and
 * presenter already set by injectDependencies. Row taps open activities through ActivityLauncher
 * or push fragments through showFragment, and sign-out waits for confirmation from a
 * ShowMessageSheet that calls back onConfirmed.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.Sheets.ShowMessageSheet;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.azhmanteb.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.favorite.FavoriteActivity;
import co.brivedex.azhmanteb.features.activities.message.MessageActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivity;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.azhmanteb.features.fragments.share.InviteFragment;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

public class ProfileFragment extends BaseFragment implements ProfileView, SwipeRefreshLayout.OnRefreshListener, ShowMessageSheet.Listener {

    /**
     * Swipe-to-refresh container whose spinner also serves as the loading indicator for presenter
     * requests.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView avatarView;
    TextView nameView;
    TextView phoneView;
    TextView authView;
    private FragmentActivity activity;
    private ProfileFragmentPresenter presenter;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.supportNumber)
    String strNumSup;
    @BindString(R.string.exit_app_signOut)
    String strAppSignOutMsg;
    @BindString(R.string.ok)
    String strAppSignOutButton;
    /**
     * Bound to the same resource as strNoHeader, so getTitle returns that text.
     */
    @BindString(R.string.noHeader)
    String strProfile;
    @BindString(R.string.suggestCustomer)
    String strSuggestCustomer;
    @BindString(R.string.suggestProvider)
    String strSuggestProvider;
    @BindString(R.string.authenticated)
    String strAuthenticated;
    /**
     * Holds the cached user info read by bindViews and onRefresh and replaced by showProfile;
     * PriceFormatter.signOut also receives it.
     */
    @Inject
    public CurrencyProvider userSession;
    /**
     * Rebuilt by setupAuthLink on each call from the select and unidentified string resources.
     */
    private String authPromptText;

    @Inject
    public RequestManager requestManager;

    @Inject
    public ApiInterface apiInterface;

    private void setupAuthLink() {
        // LinkMovementMethod is what passes touches on the TextView to its ClickableSpan; without
        // it the link would draw but not respond to taps.
        authView.setMovementMethod(LinkMovementMethod.getInstance());

        String select = activity.getResources().getString(R.string.select);
        // The unidentified string is formatted with the select string as its argument, giving the
        // sentence the link is laid over.
        authPromptText = activity.getResources().getString(R.string.unidentified, select);

        SpannableString spannable = new SpannableString(authPromptText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Runs the activity's back handling before pushing AuthenticationFragment; a
                // failed push is swallowed by showFragment.
                activity.onBackPressed();
                showFragment(new AuthenticationFragment());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling from super, then overrides its colour with
                // blue_103 and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.blue_103));
                ds.setUnderlineText(false);
            }
        };

        // The link covers characters 16 up to but not including 31 of the formatted text, 15
        // characters in all; the text must be at least 31 characters long or setSpan throws
        // IndexOutOfBoundsException.
        int start = 16;
        int end = 31;

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range out of the link.
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        authView.setText(spannable);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void bindViews() {
        // Only the refresh layout is looked up in the fragment's own view; the other four come
        // from the activity's view hierarchy, so they are found only while this fragment's layout
        // is attached to the activity.
        swipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshLayout);
        avatarView = activity.findViewById(R.id.imgAvatar);
        nameView = activity.findViewById(R.id.txtName);
        phoneView = activity.findViewById(R.id.txtPhoneNumber);
        authView = activity.findViewById(R.id.txtAuthentication);

        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        // Cached user info fills the header without a request; with none cached the app menu is
        // fetched instead, and onResume requests it again in any case.
        if (userSession.getUserInfo() != null) {
            // A missing first name becomes empty text and a missing last name the fixed fallback
            // text; for example, no first name with last name X gives a space followed by X.
            nameView.setText(
                    (userSession.getUserInfo().getUser().getFirst_name() != null ? userSession.getUserInfo().getUser().getFirst_name() : "")
                            + " " + (userSession.getUserInfo().getUser().getLast_name() != null ? userSession.getUserInfo().getUser().getLast_name() : "بدون نام")
            );
            phoneView.setText("" + userSession.getUserInfo().getUser().getMobile());

            // Only status 1 counts as verified; any other value shows the clickable prompt that
            // leads to AuthenticationFragment.
            if (userSession.getUserInfo().getAuthStatus() == 1) {
                authView.setText(strAuthenticated);
            } else {
                setupAuthLink();
            }

            // With no avatar the image view keeps whatever it showed before; otherwise the string
            // form of the avatar value is loaded through Glide.
            if (userSession.getUserInfo().getUser().getAvatar() != null) {
                requestManager.load(String.valueOf(userSession.getUserInfo().getUser().getAvatar()))
                        .into(avatarView);
            }
        } else {
            presenter.loadAppMenu();
        }

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void showFragment(Fragment fragment) {
        try {
            navigator.pushFragment(fragment);
        } catch (Exception e) {
            // Navigation failures are ignored
        }
    }

    @OnClick(R.id.txtGuide)
    void Guide() {
        // Guide, about, rules and support rows each open WebActivity with a title string and a URL
        // string resource.
        ActivityLauncher.launchWeb(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.guide),
                activity.getResources().getString(R.string.guideUrl));
    }

    @Override
    public void initViews() {
        bindViews();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectProfileFragment(this);
        // The ProfilePresenter constructor already hands itself back through setPresenter, so this
        // assignment stores the same object. It must follow injection, since apiInterface is read
        // here and AppMenuRepositoryImpl keeps only the first ApiInterface it receives.
        presenter = new ProfilePresenter(this, AppMenuRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Kept for every later resource lookup, view search and launch; the cast fails with
        // ClassCastException for an activity that is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return (FragmentActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the app menu on every resume, so the header is refreshed from the server even
        // when cached info was already shown by bindViews.
        presenter.loadAppMenu();
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's pending requests so their callbacks no longer reach these views.
        presenter.dispose();
    }

    /**
     * Dismissing the sign-out sheet without confirming does nothing.
     */
    @Override
    public void onSheetDismissed() {

    }

    @Override
    public void showServerError() {
        // Stops the refresh spinner itself, then shows the server error in a snackbar anchored on
        // the name view.
        swipeRefreshLayout.setRefreshing(false);
        SnackbarUtils.show(activity, nameView, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.txtAbout)
    void aboutClick() {
        ActivityLauncher.launchWeb(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.about),
                activity.getResources().getString(R.string.aboutUrl));
    }

    @Override
    public void showMessage(String message) {
        // Leaves the spinner running; stopping it is left to hideLoading.
        SnackbarUtils.show(activity, nameView, message);
    }

    @Override
    public String getTitle() {
        return strProfile;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @OnClick(R.id.imgBack)
    void back() {
        activity.onBackPressed();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRefresh() {
        // Repeats the bindViews header fill from cached info; no request runs in that case, so the
        // spinner is stopped here, while a request started in the else branch leaves the spinner
        // to the presenter's callbacks.
        if (userSession.getUserInfo() != null) {
            nameView.setText(
                    (userSession.getUserInfo().getUser().getFirst_name() != null ? userSession.getUserInfo().getUser().getFirst_name() : "")
                            + " " + (userSession.getUserInfo().getUser().getLast_name() != null ? userSession.getUserInfo().getUser().getLast_name() : "بدون نام")
            );
            phoneView.setText("" + userSession.getUserInfo().getUser().getMobile());

            if (userSession.getUserInfo().getAuthStatus() == 1) {
                authView.setText(strAuthenticated);
            } else {
                setupAuthLink();
            }

            if (userSession.getUserInfo().getUser().getAvatar() != null) {
                requestManager.load(String.valueOf(userSession.getUserInfo().getUser().getAvatar()))
                        .into(avatarView);
            }

            swipeRefreshLayout.setRefreshing(false);
        } else {
            presenter.loadAppMenu();
        }
    }

    @OnClick(R.id.txtChat)
    void chat() {
        ActivityLauncher.launch(activity, ChatActivity.class, false);
    }

    @OnClick(R.id.txtMessage)
    void messageClick() {
        ActivityLauncher.launch(activity, MessageActivity.class, false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @OnClick(R.id.imgAvatar)
    void editProfileClick() {
        // Both the avatar and, through the binding class, the edit icon open ProfileEditFragment.
        showFragment(new ProfileEditFragment());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfile(AppMenuResponse response) {
        // Stored before the views are filled because the phone and verification lines below read
        // from userSession rather than from response.
        userSession.setUserInfo(response.getData());

        nameView.setText(
                (response.getData().getUser().getFirst_name() != null ? response.getData().getUser().getFirst_name() : "")
                        + " " + (response.getData().getUser().getLast_name() != null ? response.getData().getUser().getLast_name() : "بدون نام")
        );
        phoneView.setText("" + userSession.getUserInfo().getUser().getMobile());
        if (response.getData().getUser().getAvatar() != null) {
            requestManager.load(String.valueOf(response.getData().getUser().getAvatar())).into(avatarView);

        }

        if (userSession.getUserInfo().getAuthStatus() == 1) {
            authView.setText(strAuthenticated);
        } else {
            setupAuthLink();
        }
    }

    @Override
    public void setPresenter(ProfileFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.txtSuggest)
    void invite() {
        // Both invite rows open InviteFragment and differ only in the string passed to
        // newInstance.
        showFragment(InviteFragment.newInstance(strSuggestCustomer));
    }

    @OnClick(R.id.txtProviderSuggest)
    void inviteProvider() {
        showFragment(InviteFragment.newInstance(strSuggestProvider));
    }

    @OnClick(R.id.txtManageAddressList)
    void manageAddressListClick() {
        ActivityLauncher.launch(activity, ManageAddressActivity.class, false);
    }

    @OnClick(R.id.txtFavorites)
    void favorites() {
        ActivityLauncher.launch(activity, FavoriteActivity.class, false);
    }

    @OnClick(R.id.txtOrders)
    void orderClick() {
        ActivityLauncher.launch(activity, OrderListActivity.class, false);
    }

    @OnClick(R.id.txtRolls)
    void rolls() {
        ActivityLauncher.launchWeb(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.rolls),
                activity.getResources().getString(R.string.rollsUrl));
    }

    @OnClick(R.id.imgSignOut)
    void signOutClick() {
        // This fragment is the sheet's listener, so confirmation arrives in onConfirmed.
        ShowMessageSheet showMessageSheet = ShowMessageSheet.newInstance(strAppSignOutMsg, strAppSignOutButton, this);
        showMessageSheet.show(activity.getSupportFragmentManager(), showMessageSheet.getTag());
    }

    @OnClick(R.id.txtSupport)
    void supClick() {
        ActivityLauncher.launchWeb(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.contact),
                activity.getResources().getString(R.string.contactUrl));
    }

    @OnClick(R.id.txtCall)
    void txtCall() {
        PriceFormatter.dial(activity, strNumSup);
    }

    @OnClick(R.id.txtWallet)
    void wallet() {
        ActivityLauncher.launch(activity, WalletActivity.class, false);
    }

    /**
     * Called by ShowMessageSheet when the sign-out prompt is confirmed; signOut receives
     * userSession along with the activity.
     */
    @Override
    public void onConfirmed() {
        PriceFormatter.signOut(activity, userSession);
    }
}
