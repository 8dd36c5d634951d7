/*
 * Region picker built on ListSheet. onCreate injects the ApiInterface. createAdapter marks the
 * saved region id and makes this sheet the adapter's callback. request fetches the regions of the
 * city id in the arguments, and showResults fills the adapter. A tap calls onRegionSelected, which
 * forwards the region and dismisses.
 */
package co.brivedex.azhmanteb.Sheets.region;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Models.BaseModel.RegionListResponse;
import co.brivedex.azhmanteb.Sheets.ListSheet;
import co.brivedex.azhmanteb.adapter.SelectRegionAdapter;
import co.brivedex.keetcars.R;

import io.reactivex.Observable;

/**
 * Lists the regions of one city and hands the one the user taps to its listener. The region
 * chosen before is marked; tapping it again only closes the sheet.
 */
public class RegionListSheet extends ListSheet<RegionListResponse> implements SelectRegionAdapter.Callback {

    /**
     * Argument keys: CITY_ID selects whose regions are requested, and SELECTED_ID selects the row
     * to mark.
     */
    private static final String CITY_ID = "cityId";
    private static final String SELECTED_ID = "selectedId";

    /**
     * Set by the injection in onCreate, before ListSheet's load calls request().
     */
    ApiInterface apiInterface;

    private Listener listener;
    private SelectRegionAdapter adapter;

    public static RegionListSheet newInstance(int cityId, int selectedId, Listener listener) {
        RegionListSheet sheet = new RegionListSheet();
        Bundle args = new Bundle();
        args.putInt(CITY_ID, cityId);
        args.putInt(SELECTED_ID, selectedId);
        sheet.setArguments(args);
        // Kept only in memory, not in the arguments.
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, since load uses apiInterface.
        App.getInstance().getComponent().injectRegionListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.signinChooseRegion;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectRegionAdapter(getContext());
        adapter.setSelectedId(getIntArgument(SELECTED_ID));
        adapter.setCallback(this);
        return adapter;
    }

    @Override
    protected Observable<RegionListResponse> request() {
        // A missing city id reads as 0 through getIntArgument and is sent as it is.
        return apiInterface.getRegions(getIntArgument(CITY_ID));
    }

    @Override
    protected boolean showResults(RegionListResponse response) {
        adapter.setRegions(response.getResults());
        // An empty result makes this false, so ListSheet shows its empty-list message.
        return adapter.getItemCount() > 0;
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) {
            listener.onRegionSelected(region);
        }
        // Dismisses even without a listener, so a tap always closes the sheet.
        dismiss();
    }

    public interface Listener {
        void onRegionSelected(RegionBase region);
    }
}
