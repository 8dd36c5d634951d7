/*
 * Connects PaymentActivity to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, attaches click listeners that call
 * the activity's handlers, and loads colours and strings from resources. Views that carry a
 * listener are also kept here so that unbind can detach them. unbind reverses all of it and may
 * run only once per binding.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewTxtGiftCode;

  private View viewToolbarMenu;

  private View viewLayoutAddCredit;

  private View viewLayoutNext;

  private View viewBtn;

  /**
   * Each lookup through findRequiredView or findRequiredViewAsType fails when the id is absent
   * from source, so every view listed here must exist in activity_payment.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);
    target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitleMarket = Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
    target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.edtGiftCode = Utils.findRequiredViewAsType(source, R.id.edtGiftCode, "field 'edtGiftCode'", EditText.class);
    // txtGiftCode is both a field and a click target, so the view is found once, cast into the
    // field and then given the giftCode listener.
    view = Utils.findRequiredView(source, R.id.txtGiftCode, "field 'txtGiftCode' and method 'giftCode'");
    target.txtGiftCode = Utils.castView(view, R.id.txtGiftCode, "field 'txtGiftCode'", TextView.class);
    viewTxtGiftCode = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap sends a single
    // gift code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftCode();
      }
    });
    target.LoadingDiscont = Utils.findRequiredViewAsType(source, R.id.LoadingDiscont, "field 'LoadingDiscont'", AVLoadingIndicatorView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDiscontMsg = Utils.findRequiredViewAsType(source, R.id.txtDiscontMsg, "field 'txtDiscontMsg'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtTransportationPrice = Utils.findRequiredViewAsType(source, R.id.txtTransportationPrice, "field 'txtTransportationPrice'", TextView.class);
    target.llTransport = Utils.findRequiredViewAsType(source, R.id.llTransport, "field 'llTransport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddCredit, "method 'layoutAddCredit'");
    viewLayoutAddCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutAddCredit();
      }
    });
    // layoutNext and btn both call credit, so either view opens the payment type sheet.
    view = Utils.findRequiredView(source, R.id.layoutNext, "method 'credit'");
    viewLayoutNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'credit'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credit();
      }
    });
    // Colours resolve through ContextCompat against the view's context; strings come from that
    // context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorTxtGiftCode = ContextCompat.getColor(context, R.color.txtGiftCode);
    target.colorTitle2 = ContextCompat.getColor(context, R.color.title2);
    target.strNoCredit = res.getString(R.string.noCredit);
    target.strHaveCredit = res.getString(R.string.haveCredit);
    // This is the initial value of strSendOrderMsg, which setupScreen uses as the toolbar title
    // before onPaymentResult replaces it.
    target.strSendOrderMsg = res.getString(R.string.dialogPay);
    target.strSendOrderButtonText = res.getString(R.string.dialogPayOk);
    target.strCash = res.getString(R.string.cashPayment);
    target.strOnline = res.getString(R.string.onlinePayment);
    target.strWallet = res.getString(R.string.walletPayment);
    target.strCredit = res.getString(R.string.payByCredit);
  }

  /**
   * Clears every view field on the activity and detaches all five click listeners, so old views
   * are no longer referenced through this binding.
   */
  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.layoutParent = null;
    target.txtWalletPrice = null;
    target.imgLogo = null;
    target.txtTitleMarket = null;
    target.txtMarketDesc = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.edtGiftCode = null;
    target.txtGiftCode = null;
    target.LoadingDiscont = null;
    target.txtTotalPrice = null;
    target.txtDate = null;
    target.txtDiscontMsg = null;
    target.txtOldPrice = null;
    target.txtTransportationPrice = null;
    target.llTransport = null;

    // Listeners are removed before the stored views are dropped, so a late click cannot reach the
    // activity.
    viewTxtGiftCode.setOnClickListener(null);
    viewTxtGiftCode = null;
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
    viewLayoutAddCredit.setOnClickListener(null);
    viewLayoutAddCredit = null;
    viewLayoutNext.setOnClickListener(null);
    viewLayoutNext = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
