/*
 * Connects the fragment to its inflated layout. The constructor looks up each bound view by id,
 * casts it to the field's type and assigns it to the fragment. It also attaches debounced click
 * listeners that call the fragment's handler methods and reads the bound strings from the layout's
 * resources. It keeps each clicked view so that unbind, which may run only once, can remove their
 * listeners and null the fragment's view fields.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.glide.slider.library.SliderLayout;

/**
 * Binds the fragment's views, click handlers and strings from the inflated layout; unbind() detaches
 * them again.
 */
public class DetailServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private DetailServiceFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners; btn has no matching
   * field in the fragment.
   */
  private View viewLayoutNext;

  private View viewSliderLayout;

  private View viewBtn;

  private View viewImgPluse;

  private View viewImgMinus;

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException,
   * and the message names the field or method involved.
   */
  public DetailServiceFragment_ViewBinding(final DetailServiceFragment target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtCnts = Utils.findRequiredViewAsType(source, R.id.txtCnts, "field 'txtCnts'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'layoutNext'");
    target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", CardView.class);
    viewLayoutNext = view;
    // The listener is debounced, so quick repeated taps don't run layoutNext several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNext();
      }
    });
    target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
    target.clyPlaceOfServices = Utils.findRequiredViewAsType(source, R.id.clyPlaceOfServices, "field 'clyPlaceOfServices'", ConstraintLayout.class);
    target.clyTransportationPrice = Utils.findRequiredViewAsType(source, R.id.clyTransportationPrice, "field 'clyTransportationPrice'", ConstraintLayout.class);
    target.txtPlaceOfService = Utils.findRequiredViewAsType(source, R.id.txtPlaceOfService, "field 'txtPlaceOfService'", TextView.class);
    target.txtTransportationPrice = Utils.findRequiredViewAsType(source, R.id.txtTransportationPrice, "field 'txtTransportationPrice'", TextView.class);
    target.txtAuthenticationPercent = Utils.findRequiredViewAsType(source, R.id.txtAuthenticationPercent, "field 'txtAuthenticationPercent'", TextView.class);
    target.txtNormalPercent = Utils.findRequiredViewAsType(source, R.id.txtNormalPercent, "field 'txtNormalPercent'", TextView.class);
    target.cvSubService = Utils.findRequiredViewAsType(source, R.id.cvSubService, "field 'cvSubService'", CardView.class);
    view = Utils.findRequiredView(source, R.id.sliderLayout, "method 'sliderLayout'");
    viewSliderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sliderLayout();
      }
    });
    // A second view, btn, calls the same layoutNext handler as the card.
    view = Utils.findRequiredView(source, R.id.btn, "method 'layoutNext'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPluse, "method 'add'");
    viewImgPluse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMinus, "method 'minus'");
    viewImgMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    // Strings are resolved once, from the layout's context, when binding happens; unbind does not
    // clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAgreement = res.getString(R.string.agreement);
    target.strCustomerPlace = res.getString(R.string.CustomerPlaceOfServices);
    target.strProviderPlace = res.getString(R.string.ProviderPlaceOfServices);
    target.strProviderAndCustomerPlace = res.getString(R.string.ProviderAndCustomerPlaceOfServices);
    target.strNumber = res.getString(R.string.number);
    target.strDetailTitle = res.getString(R.string.productDetail);
    target.strUnitPer = res.getString(R.string.unitPer);
  }

  @Override
  public void unbind() {
    DetailServiceFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.Refresh = null;
    target.layout_loading = null;
    target.txtProductTitle = null;
    target.txtOffPercent = null;
    target.txtDesc = null;
    target.txtCnts = null;
    target.slider = null;
    target.layoutNext = null;
    target.rvSubServices = null;
    target.clyPlaceOfServices = null;
    target.clyTransportationPrice = null;
    target.txtPlaceOfService = null;
    target.txtTransportationPrice = null;
    target.txtAuthenticationPercent = null;
    target.txtNormalPercent = null;
    target.cvSubService = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    viewLayoutNext.setOnClickListener(null);
    viewLayoutNext = null;
    viewSliderLayout.setOnClickListener(null);
    viewSliderLayout = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewImgPluse.setOnClickListener(null);
    viewImgPluse = null;
    viewImgMinus.setOnClickListener(null);
    viewImgMinus = null;
  }
}
