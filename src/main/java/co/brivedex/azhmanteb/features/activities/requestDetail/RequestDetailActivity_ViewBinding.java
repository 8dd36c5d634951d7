/*
 * Binds the request detail layout to the activity. The constructor finds each required view in
 * source, casts it to its field's type and stores it in the activity. It also attaches click
 * listeners that call the activity's handler methods and reads three strings from resources. The
 * viewXxx fields keep every view that received a listener, so unbind can detach those listeners.
 * unbind then nulls the activity's view fields and its own references. Binding must happen before
 * the activity uses any view field, and after unbind those fields are null.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class RequestDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private RequestDetailActivity target;

    /**
     * Each viewXxx holds a view whose click listener this class set, so unbind can clear that
     * listener later.
     */
    private View viewBtnReject;

    private View viewBtnPayment;

    private View viewImgBack;

    private View viewImgChat;

    private View viewImgSms;

    private View viewImgCall;

    private View viewLayoutNext;

    private View viewTxtMap;

    /**
     * A view missing from source, or of the wrong type, makes the Utils lookup throw. The quoted
     * text names the field and method for that error.
     */
    public RequestDetailActivity_ViewBinding(final RequestDetailActivity target, View source) {
        this.target = target;

        View view;
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
        // A view with a handler is found once, cast to its field's type, remembered, and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'reject'");
        target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", AppCompatButton.class);
        viewBtnReject = view;
        // DebouncingOnClickListener ignores a click that comes before the previous click's frame
        // has passed, so a quick double tap calls reject once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reject();
            }
        });
        // The payment button and layoutNext, bound further down, both call goNext.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btnPayment' and method 'goNext'");
        target.btnPayment = Utils.castView(view, R.id.btn, "field 'btnPayment'", AppCompatButton.class);
        viewBtnPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        // Field names and ids differ in places: txtDate binds to txtDateOrder, txtDescc to
        // txtDescOrder, and swipeRefreshLayout to Refresh.
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDateOrder'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        // The map text is both a field and a click target, so it takes the find-cast-listen path
        // rather than findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.txtMap, "field 'txtOnMap' and method 'map'");
        target.txtOnMap = Utils.castView(view, R.id.txtMap, "field 'txtOnMap'", TextView.class);
        viewTxtMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.map();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'call'");
        target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
        viewImgCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSms, "field 'imgSms' and method 'Sms'");
        target.imgSms = Utils.castView(view, R.id.imgSms, "field 'imgSms'", ImageView.class);
        viewImgSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Sms();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgChat, "field 'imgChat' and method 'chat'");
        target.imgChat = Utils.castView(view, R.id.imgChat, "field 'imgChat'", ImageView.class);
        viewImgChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chat();
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDescOrder = Utils.findRequiredViewAsType(source, R.id.txtDescc, "field 'txtDescOrder'", TextView.class);
        target.txtRejDesc = Utils.findRequiredViewAsType(source, R.id.txtRejDesc, "field 'txtRejDesc'", TextView.class);
        target.txtWorkerName = Utils.findRequiredViewAsType(source, R.id.txtWorkerName, "field 'txtWorkerName'", TextView.class);
        target.txtWorkerDesc = Utils.findRequiredViewAsType(source, R.id.txtWorkerDesc, "field 'txtWorkerDesc'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.imgWorker = Utils.findRequiredViewAsType(source, R.id.imgWorker, "field 'imgWorker'", ImageView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.imgProvider, "field 'imgProvider'", ImageView.class);
        target.txtProviderName = Utils.findRequiredViewAsType(source, R.id.txtProviderName, "field 'txtProviderName'", TextView.class);
        target.txtProviderDesc = Utils.findRequiredViewAsType(source, R.id.txtProviderDesc, "field 'txtProviderDesc'", TextView.class);
        target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.layoutProvider = Utils.findRequiredViewAsType(source, R.id.layoutProvider, "field 'layoutProvider'", CardView.class);
        target.layoutWorker = Utils.findRequiredViewAsType(source, R.id.layoutWorker, "field 'layoutWorker'", CardView.class);
        target.layoutServices = Utils.findRequiredViewAsType(source, R.id.layoutServices, "field 'layoutServices'", CardView.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", CardView.class);
        // layoutNext is the second view routed to goNext, so tapping either opens the payment
        // screen.
        view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'goNext'");
        target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", CardView.class);
        viewLayoutNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        target.lytContact = Utils.findRequiredViewAsType(source, R.id.lytContact, "field 'lytContact'", LinearLayout.class);
        // imgBack has no field in the activity; only its click listener is bound, and it calls
        // imgBack().
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });

        // The strings are read from the source view's context, so they follow that context's
        // locale and configuration.
        Resources res = source.getContext().getResources();
        target.strDetail = res.getString(R.string.productDetail);
        target.strPageTitle = res.getString(R.string.detailOrderList);
        target.strPayment = res.getString(R.string.btn_payment);
    }

    @Override
    public void unbind() {
        RequestDetailActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the three bound strings are left in place.
        target.layoutBottom = null;
        target.btnReject = null;
        target.btnPayment = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDateOrder = null;
        target.txtAddress = null;
        target.txtFactorTotalPrice = null;
        target.layout_loading = null;
        target.txtOnMap = null;
        target.imgCall = null;
        target.imgSms = null;
        target.imgChat = null;
        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDescOrder = null;
        target.txtRejDesc = null;
        target.txtWorkerName = null;
        target.txtWorkerDesc = null;
        target.toolbar_title = null;
        target.imgWorker = null;
        target.imgProvider = null;
        target.txtProviderName = null;
        target.txtProviderDesc = null;
        target.rvSubServices = null;
        target.Refresh = null;
        target.layoutProvider = null;
        target.layoutWorker = null;
        target.layoutServices = null;
        target.layoutPrice = null;
        target.layoutNext = null;
        target.lytContact = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity.
        viewBtnReject.setOnClickListener(null);
        viewBtnReject = null;
        viewBtnPayment.setOnClickListener(null);
        viewBtnPayment = null;
        viewTxtMap.setOnClickListener(null);
        viewTxtMap = null;
        viewImgCall.setOnClickListener(null);
        viewImgCall = null;
        viewImgSms.setOnClickListener(null);
        viewImgSms = null;
        viewImgChat.setOnClickListener(null);
        viewImgChat = null;
        viewLayoutNext.setOnClickListener(null);
        viewLayoutNext = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
