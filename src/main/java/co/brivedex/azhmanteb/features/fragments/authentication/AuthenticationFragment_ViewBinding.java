/*
 * Connects AuthenticationFragment to its inflated layout. The constructor looks up each view and
 * string by resource id, writes it into the fragment's fields, and registers click listeners that
 * call editProfileClick. unbind reverses this by nulling the view fields and removing the
 * listeners.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class AuthenticationFragment_ViewBinding implements Unbinder {
    private AuthenticationFragment target;

    private View layoutNextView;
    private View btnNextView;

    public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type, so a layout mismatch fails at bind time.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
        target.edtNationalCode = Utils.findRequiredViewAsType(source, R.id.edtNationalCode, "field 'edtNationalCode'", EditText.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.layoutNext, "method 'editProfileClick'");
        layoutNextView = view;
        // The debouncing listener drops a click that arrives before the previous accepted one has
        // been posted through, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfileClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnNext, "method 'editProfileClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfileClick();
            }
        });

        // Strings come from the source view's context resources; unbind leaves them in place.
        Resources res = source.getContext().getResources();
        target.strauthentication = res.getString(R.string.authentication);
        target.error_field_required = res.getString(R.string.error_field_required);
    }

    @Override
    public void unbind() {
        AuthenticationFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.edtFamily = null;
        target.edtNationalCode = null;
        target.layout_loading = null;

        target.Loading = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the fragment.
        layoutNextView.setOnClickListener(null);
        layoutNextView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
