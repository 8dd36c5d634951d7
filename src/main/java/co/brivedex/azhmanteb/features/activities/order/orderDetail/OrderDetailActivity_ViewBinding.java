/*
 * Connects OrderDetailActivity to its inflated layout. The constructor looks up each bound view in
 * source, casts it to the field type and stores it on the target. It also attaches debouncing
 * click listeners that call the activity's handler methods and loads the bound strings from the
 * source's resources. Views that carry a listener are also kept in private fields so unbind can
 * detach them. unbind clears the target's view fields and those listeners and works only once; a
 * second call throws IllegalStateException.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that have already been cleared.
   */
  private OrderDetailActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners they carry.
   */
  private View viewBtnReject;

  private View viewBtnPayment;

  private View viewTxtMap;

  private View viewImgCall;

  private View viewImgSms;

  private View viewImgChat;

  private View viewToolbarMenu;

  private View viewLayoutNext;

  /**
   * Each lookup is required: a view id missing from source ends with an exception whose message
   * names the field or method being bound.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
    // The same view becomes the btnReject field and the source of the reject() click.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'reject'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", AppCompatButton.class);
    viewBtnReject = view;
    // The debouncing listener ignores taps that come in quick succession, so one burst of taps
    // leads to one reject() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reject();
      }
    });
    // The view with id btn is bound to btnPayment and calls goNext, the same handler as
    // layoutNext, so either view opens the payment screen.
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
    target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDateOrder'", TextView.class);
    target.txtDoDate = Utils.findRequiredViewAsType(source, R.id.txtDoDate, "field 'txtDoDate'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    // The view with id linearLayout is stored in layout_date.
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'layout_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtMap, "field 'txtOnMap' and method 'map'");
    target.txtOnMap = Utils.castView(view, R.id.txtMap, "field 'txtOnMap'", TextView.class);
    viewTxtMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map();
      }
    });
    // The call, SMS and chat icons each get a listener that calls the activity's call(), Sms() or
    // chat() handler.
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
    // The view with id txtDescc is stored in txtDescOrder.
    target.txtDescOrder = Utils.findRequiredViewAsType(source, R.id.txtDescc, "field 'txtDescOrder'", TextView.class);
    target.txtWorkerName = Utils.findRequiredViewAsType(source, R.id.txtWorkerName, "field 'txtWorkerName'", TextView.class);
    target.txtWorkerDesc = Utils.findRequiredViewAsType(source, R.id.txtWorkerDesc, "field 'txtWorkerDesc'", TextView.class);
    target.imgWorker = Utils.findRequiredViewAsType(source, R.id.imgWorker, "field 'imgWorker'", ImageView.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.imgProvider, "field 'imgProvider'", ImageView.class);
    target.txtProviderName = Utils.findRequiredViewAsType(source, R.id.txtProviderName, "field 'txtProviderName'", TextView.class);
    target.txtProviderDesc = Utils.findRequiredViewAsType(source, R.id.txtProviderDesc, "field 'txtProviderDesc'", TextView.class);
    target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
    // The view with id swipeRefreshLayout is stored in the field Refresh, which the activity uses
    // for both the spinner and the refresh listener.
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.layoutProvider = Utils.findRequiredViewAsType(source, R.id.layoutProvider, "field 'layoutProvider'", CardView.class);
    target.layoutWorker = Utils.findRequiredViewAsType(source, R.id.layoutWorker, "field 'layoutWorker'", CardView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", CardView.class);
    target.clyAddress = Utils.findRequiredViewAsType(source, R.id.clyAddress, "field 'clyAddress'", ConstraintLayout.class);
    target.clyTransportationPrice = Utils.findRequiredViewAsType(source, R.id.clyTransportationPrice, "field 'clyTransportationPrice'", ConstraintLayout.class);
    target.txtTransportationPrice = Utils.findRequiredViewAsType(source, R.id.txtTransportationPrice, "field 'txtTransportationPrice'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbarTitle'", TextView.class);
    // toolbar_menu and layoutNext have no field on the activity; they are looked up only to attach
    // back() and goNext().
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNext, "method 'goNext'");
    viewLayoutNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });
    // The strings are read once from the resources of the source view's context, and unbind does
    // not clear them.
    Resources res = source.getContext().getResources();
    target.strDetail = res.getString(R.string.productDetail);
    target.strPageTitle = res.getString(R.string.detailOrderList);
    target.strPaymentAndNext = res.getString(R.string.paymentAndNext);
    target.strHour = res.getString(R.string.hour);
    target.strMinute = res.getString(R.string.minute);
    target.strArrivingTime = res.getString(R.string.arrivingTime);
    target.strSelecTimeNow = res.getString(R.string.selecTimeNow);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.layoutBottom = null;
    target.btnReject = null;
    target.btnPayment = null;
    target.txtState = null;
    target.txtPeygiri = null;
    target.txtDateOrder = null;
    target.txtDoDate = null;
    target.txtAddress = null;
    target.txtFactorTotalPrice = null;
    target.layout_loading = null;
    target.layout_date = null;
    target.txtOnMap = null;
    target.imgCall = null;
    target.imgSms = null;
    target.imgChat = null;
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDescOrder = null;
    target.txtWorkerName = null;
    target.txtWorkerDesc = null;
    target.imgWorker = null;
    target.imgProvider = null;
    target.txtProviderName = null;
    target.txtProviderDesc = null;
    target.rvSubServices = null;
    target.Refresh = null;
    target.layoutProvider = null;
    target.layoutWorker = null;
    target.layoutPrice = null;
    target.clyAddress = null;
    target.clyTransportationPrice = null;
    target.txtTransportationPrice = null;
    target.txtTime = null;
    target.txtToolbarTitle = null;

    // Each kept view loses its listener, so those views no longer hold a reference to the
    // activity.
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
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
    viewLayoutNext.setOnClickListener(null);
    viewLayoutNext = null;
  }
}
