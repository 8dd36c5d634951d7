/*
 * City picker built on ListSheet. onCreate injects the ApiInterface. createAdapter marks the city
 * id from the arguments and makes this sheet the adapter's callback. request fetches every city,
 * and showResults fills the adapter. A tap calls onRegionSelected, which passes the city on and
 * dismisses.
 */
package co.brivedex.azhmanteb.Sheets.citySheet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.CityListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Sheets.ListSheet;
import co.brivedex.azhmanteb.adapter.SelectRegionAdapter;
import co.brivedex.keetcars.R;

import io.reactivex.Observable;

/**
 * Lists the cities where workers exist and hands the one the user taps to its listener. The city
 * chosen before is marked; tapping it again only closes the sheet.
 */
public class CityListSheet extends ListSheet<CityListResponse> implements SelectRegionAdapter.Callback {

    /**
     * Argument key shared by newInstance and createAdapter.
     */
    private static final String SELECTED_ID = "selectedId";

    /**
     * Set by the injection in onCreate; request() reads it only once the view is built, which is
     * after onCreate.
     */
    ApiInterface apiInterface;

    private Listener listener;
    private SelectRegionAdapter adapter;

    public static CityListSheet newInstance(int selectedId, Listener listener) {
        CityListSheet sheet = new CityListSheet();
        Bundle args = new Bundle();
        args.putInt(SELECTED_ID, selectedId);
        sheet.setArguments(args);
        // Kept only in memory, not in the arguments.
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, where ListSheet's load calls request() on apiInterface.
        App.getInstance().getComponent().injectCityListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.signinChooseCity;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectRegionAdapter(getContext());
        adapter.setSelectedId(getIntArgument(SELECTED_ID));
        adapter.setCallback(this);
        return adapter;
    }

    @Override
    protected Observable<CityListResponse> request() {
        return apiInterface.getCities();
    }

    @Override
    protected boolean showResults(CityListResponse response) {
        adapter.setRegions(response.getResults());
        // Counted from the adapter after setRegions, so an empty result makes ListSheet show its
        // empty-list message.
        return adapter.getItemCount() > 0;
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) {
            listener.onCitySelected(region);
        }
        // Dismisses even without a listener, so a tap always closes the sheet.
        dismiss();
    }

    public interface Listener {
        void onCitySelected(RegionBase city);
    }
}
