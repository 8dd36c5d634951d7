/*
 * Connects HomeFragment to its inflated layout: each annotated field gets the matching view, the
 * four clickable views get debounced listeners that call the fragment's handlers, and two string
 * fields are loaded from resources. unbind reverses this by clearing every field and listener, so
 * the fragment must not touch its views afterwards.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.glide.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;
    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields are cleared.
     */
    private View cardLastReqClick, txtAllLastReqClick, lytSearchClick, btnAllServicesClick;

    /**
     * Every lookup is required: a view id missing from the layout, or a view of another type,
     * makes binding fail, with the quoted field and method names in the error.
     */
    public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
        this.target = fragment;
        View view;
        fragment.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        fragment.rcyOtherServices = Utils.findRequiredViewAsType(source, R.id.rcyOtherServices, "field 'rcyOtherServices'", RecyclerView.class);
        fragment.rcySpecialServices = Utils.findRequiredViewAsType(source, R.id.rcySpecialServices, "field 'rcySpecialServices'", RecyclerView.class);
        fragment.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        fragment.lytReqContent = Utils.findRequiredViewAsType(source, R.id.clyReqContent, "field 'lytReqContent'", ConstraintLayout.class);
        fragment.progressLastReq = Utils.findRequiredViewAsType(source, R.id.progressLastReq, "field 'progressLastReq'", ProgressBar.class);
        // This view is both stored in a field and given a click listener, so it is found first and
        // then cast, not looked up by type.
        view = Utils.findRequiredView(source, R.id.cvLastReq, "field 'cardLastReq' and method 'openRequestDetail'");
        fragment.cardLastReq = Utils.castView(view, R.id.cvLastReq, "field 'cardLastReq'", CardView.class);
        cardLastReqClick = view;
        // The debouncing listener ignores rapid repeated taps, so one quick double tap does not
        // open the detail twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openRequestDetail();
            }
        });
        fragment.txtReqTitle = Utils.findRequiredViewAsType(source, R.id.txtLastReqTitle, "field 'txtReqTitle'", AppCompatTextView.class);
        fragment.txtReqDate = Utils.findRequiredViewAsType(source, R.id.txtLastReqDate, "field 'txtReqDate'", AppCompatTextView.class);
        fragment.txtReqState = Utils.findRequiredViewAsType(source, R.id.txtLastReqSate, "field 'txtReqState'", AppCompatTextView.class);
        fragment.txtLastReq = Utils.findRequiredViewAsType(source, R.id.txtLastReq, "field 'txtLastReq'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txtAllLastReq, "field 'txtAllLastReq' and method 'showAllRequest'");
        fragment.txtAllLastReq = Utils.castView(view, R.id.txtAllLastReq, "field 'txtAllLastReq'", AppCompatTextView.class);
        txtAllLastReqClick = view;
        // Opens the full order list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.showAllRequest();
            }
        });
        fragment.imgLastReq = Utils.findRequiredViewAsType(source, R.id.imgLastReq, "field 'imgLastReq'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.lytSearch, "field 'lytSearch' and method 'search'");
        fragment.lytSearch = Utils.castView(view, R.id.lytSearch, "field 'lytSearch'", ConstraintLayout.class);
        lytSearchClick = view;
        // Opens the search fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.search();
            }
        });
        fragment.clySpecialOrders = Utils.findRequiredViewAsType(source, R.id.clySpecialOrders, "field 'clySpecialOrders'", ConstraintLayout.class);
        fragment.clyOtherServices = Utils.findRequiredViewAsType(source, R.id.clyOtherServices, "field 'clyOtherServices'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btnAllServices, "field 'btnAllServices' and method 'openOtherServiceList'");
        fragment.btnAllServices = Utils.castView(view, R.id.btnAllServices, "field 'btnAllServices'", AppCompatButton.class);
        btnAllServicesClick = view;
        // Opens the full list of other services.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openOtherServiceList();
            }
        });
        // The strings are read once from the layout's context, so getTitle returns the value
        // resolved at bind time.
        Resources resources = source.getContext().getResources();
        fragment.strHome = resources.getString(R.string.noHeader);
        fragment.strLastReqOrders = resources.getString(R.string.last_req_orders);
    }

    @Override
    public void unbind() {
        HomeFragment fragment = target;
        // A second call fails, because target was cleared by the first.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released before any field is reset.
        target = null;
        fragment.Refresh = null;
        fragment.rcyOtherServices = null;
        fragment.rcySpecialServices = null;
        fragment.slider = null;
        fragment.lytReqContent = null;
        fragment.progressLastReq = null;
        fragment.cardLastReq = null;
        fragment.txtReqTitle = null;
        fragment.txtReqDate = null;
        fragment.txtReqState = null;
        fragment.txtLastReq = null;
        fragment.txtAllLastReq = null;
        fragment.imgLastReq = null;
        fragment.lytSearch = null;
        fragment.clySpecialOrders = null;
        fragment.clyOtherServices = null;
        fragment.btnAllServices = null;
        // Setting the listener to null removes whatever listener the view has now, including one
        // the fragment set after binding, such as the order-detail listener on the card.
        cardLastReqClick.setOnClickListener(null);
        cardLastReqClick = null;
        txtAllLastReqClick.setOnClickListener(null);
        txtAllLastReqClick = null;
        lytSearchClick.setOnClickListener(null);
        lytSearchClick = null;
        btnAllServicesClick.setOnClickListener(null);
        btnAllServicesClick = null;
    }
}
