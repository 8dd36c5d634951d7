/*
 * Connects ServiceLocationFragment's annotated fields to its inflated layout and wires its click
 * handler, and can undo that wiring later. The constructor looks up each required view in source
 * and fails if one is absent. It also loads both strings from the resources of the layout's
 * context. Both layoutNext and btn forward clicks to goNext, so either view advances the flow.
 * unbind may run only once: it nulls the view fields and removes both listeners.
 */
package co.brivedex.azhmanteb.features.fragments.serviceLocation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class ServiceLocationFragment_ViewBinding implements Unbinder {
    private ServiceLocationFragment target;

    private View layoutNextView;

    private View btnView;

    public ServiceLocationFragment_ViewBinding(final ServiceLocationFragment target, View source) {
        this.target = target;

        target.rbCustomer = Utils.findRequiredViewAsType(source, R.id.rbCustomer, "field 'rbCustomer'", RadioButton.class);
        target.rbProvider = Utils.findRequiredViewAsType(source, R.id.rbProvider, "field 'rbProvider'", RadioButton.class);
        // One lookup serves both the field and the click handler. The view is cast to CardView for
        // the field and kept in layoutNextView so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'goNext'");
        target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", CardView.class);
        layoutNextView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap runs goNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goNext();
            }
        });
        target.clyTransportationPrice = Utils.findRequiredViewAsType(source, R.id.clyTransportationPrice, "field 'clyTransportationPrice'", ConstraintLayout.class);
        target.txtTransportationPrice = Utils.findRequiredViewAsType(source, R.id.txtTransportationPrice, "field 'txtTransportationPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn, "method 'goNext'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goNext();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strServiceLocation = res.getString(R.string.serviceLocation);
        target.strSelectServiceLocationWarning = res.getString(R.string.selectServiceLocationWarning);
    }

    @CallSuper
    @Override
    public void unbind() {
        ServiceLocationFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views and listeners are released; the bound string fields keep their values.
        target.rbCustomer = null;
        target.rbProvider = null;
        target.layoutNext = null;
        target.clyTransportationPrice = null;
        target.txtTransportationPrice = null;

        layoutNextView.setOnClickListener(null);
        layoutNextView = null;

        btnView.setOnClickListener(null);
        btnView = null;
    }
}
