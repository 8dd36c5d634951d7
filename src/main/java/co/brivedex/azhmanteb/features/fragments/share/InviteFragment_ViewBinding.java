/*
 * Binds InviteFragment's three views and four strings from its inflated layout and routes taps on
 * txtShare to shareClick. Each view lookup fails if its id is missing from source. unbind may run
 * once: it nulls the view fields and removes the share listener, leaving the strings in place.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.azhmanteb.Core.customViews.Typewriter;
import co.brivedex.keetcars.R;

public class InviteFragment_ViewBinding implements Unbinder {
    private InviteFragment target;

    private View shareView;

    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", Typewriter.class);
        target.txtPersonInvite = Utils.findRequiredViewAsType(source, R.id.txtPersonInvite, "field 'txtPersonInvite'", TextView.class);
        target.txtInvite = Utils.findRequiredViewAsType(source, R.id.txtInvite, "field 'txtInvite'", TextView.class);
        // txtShare has no field of its own; the view is kept only so unbind can detach its
        // listener.
        View view = Utils.findRequiredView(source, R.id.txtShare, "method 'shareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strInvite = res.getString(R.string.suggestCustomer);
        target.strPersonInvite = res.getString(R.string.personInvite);
        target.strProviderInviteDesc = res.getString(R.string.inviteDesc);
        target.strSuggestProvider = res.getString(R.string.suggestProvider);
    }

    @CallSuper
    @Override
    public void unbind() {
        InviteFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtCode = null;
        target.txtPersonInvite = null;
        target.txtInvite = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
