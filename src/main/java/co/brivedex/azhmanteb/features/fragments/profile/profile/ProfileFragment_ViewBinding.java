/*
 * Connects ProfileFragment's click handlers and string fields to an inflated view tree. The
 * constructor looks up seventeen views by id, gives each a debounced click listener that calls one
 * handler on the fragment, and then copies eight string resources into the fragment's fields.
 * Every view is kept in a field so unbind can later remove its listener, and unbind may run only
 * once per binding. The TextViews the fragment writes to, name, phone and verification status, are
 * not held here; bindViews looks them up itself.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ProfileFragment target;

    /**
     * Each clickable view is held so unbind can detach its listener and drop the reference.
     */
    private View view913;
    private View view908;
    private View view909;
    private View view911;
    private View view912;
    private View view1158;
    private View view1090;
    private View view905;
    private View view1101;
    private View view1105;
    private View view1041;
    private View view1044;
    private View view1150;
    private View view1115;
    private View view1118;
    private View view1119;
    private View viewFavorites;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the quoted description
        // names the handler in that error. The edit icon here and the avatar below both route to
        // editProfileClick.
        view = Utils.findRequiredView(source, R.id.imgEdit, "method 'editProfileClick'");
        view913 = view;
        // DebouncingOnClickListener drops a tap that follows another too closely, so a quick
        // double tap does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls go through the constructor's target parameter, not the field, so clearing
                // the field in unbind does not stop them; only removing the listener does.
                target.editProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAvatar, "method 'editProfileClick'");
        view908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfileClick();
            }
        });
        // Sign-out only opens the confirmation sheet; the sign-out itself happens in the
        // fragment's onConfirmed.
        view = Utils.findRequiredView(source, R.id.imgSignOut, "method 'signOutClick'");
        view909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signOutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtManageAddressList, "method 'manageAddressListClick'");
        view911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.manageAddressListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtOrders, "method 'orderClick'");
        view912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });
        // Back defers to the activity's own back handling.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
        view1158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtMessage, "method 'messageClick'");
        view1090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtGuide, "method 'Guide'");
        view905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Guide();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRolls, "method 'rolls'");
        view1101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rolls();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtWallet, "method 'wallet'");
        view1105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wallet();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSuggest, "method 'invite'");
        view1041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invite();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtProviderSuggest, "method 'inviteProvider'");
        view1044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteProvider();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAbout, "method 'aboutClick'");
        view1150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSupport, "method 'supClick'");
        view1115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtChat, "method 'chat'");
        view1118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chat();
            }
        });
        // The handler shares its name with the view id and dials the support number.
        view = Utils.findRequiredView(source, R.id.txtCall, "method 'txtCall'");
        view1119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txtCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFavorites, "method 'favorites'");
        viewFavorites = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favorites();
            }
        });
        // Strings come from the resources of source's context and are read once here; strNoHeader
        // and strProfile both receive the noHeader text.
        Resources res = source.getContext().getResources();
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strNumSup = res.getString(R.string.supportNumber);
        target.strAppSignOutMsg = res.getString(R.string.exit_app_signOut);
        target.strAppSignOutButton = res.getString(R.string.ok);
        target.strProfile = res.getString(R.string.noHeader);
        target.strSuggestCustomer = res.getString(R.string.suggestCustomer);
        target.strSuggestProvider = res.getString(R.string.suggestProvider);
        target.strAuthenticated = res.getString(R.string.authenticated);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the listeners; the fragment's string fields keep the values set
        // in the constructor.
        this.target = null;

        // Each listener is set to null before its reference is dropped, so the views no longer
        // hold handlers that call into the fragment.
        view913.setOnClickListener(null);
        view913 = null;
        view908.setOnClickListener(null);
        view908 = null;
        view909.setOnClickListener(null);
        view909 = null;
        view911.setOnClickListener(null);
        view911 = null;
        view912.setOnClickListener(null);
        view912 = null;
        view1158.setOnClickListener(null);
        view1158 = null;
        view1090.setOnClickListener(null);
        view1090 = null;
        view905.setOnClickListener(null);
        view905 = null;
        view1101.setOnClickListener(null);
        view1101 = null;
        view1105.setOnClickListener(null);
        view1105 = null;
        view1041.setOnClickListener(null);
        view1041 = null;
        view1044.setOnClickListener(null);
        view1044 = null;
        view1150.setOnClickListener(null);
        view1150 = null;
        view1115.setOnClickListener(null);
        view1115 = null;
        view1118.setOnClickListener(null);
        view1118 = null;
        view1119.setOnClickListener(null);
        view1119 = null;
        viewFavorites.setOnClickListener(null);
        viewFavorites = null;
    }
}
