package co.brivedex.azhmanteb.Sheets.cityStateSheet;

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
 * Lists the cities of one province and hands the one the user taps to its listener, then closes.
 * The city chosen before is shown highlighted; tapping it again just closes.
 */
public class CityStateListSheet extends ListSheet<CityListResponse> implements SelectRegionAdapter.Callback {

    ApiInterface apiInterface;

    private Listener listener;
    private SelectRegionAdapter adapter;

    /**
     * provinceId is the province whose cities are listed; selectedId is the city chosen so far, 0
     * for none.
     */
    public static CityStateListSheet newInstance(int provinceId, int selectedId, Listener listener) {
        CityStateListSheet sheet = new CityStateListSheet();
        Bundle args = new Bundle();
        args.putInt("int", provinceId);
        args.putInt("selected", selectedId);
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().injectCityStateListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.addrSheetCity;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectRegionAdapter(getContext());
        adapter.setCallback(this);
        adapter.setSelectedId(getIntArgument("selected"));
        return adapter;
    }

    @Override
    protected Observable<CityListResponse> request() {
        return apiInterface.getCities(getIntArgument("int"));
    }

    @Override
    protected boolean showResults(CityListResponse response) {
        adapter.setRegions(response.getResults());
        return adapter.getItemCount() > 0;
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) listener.onCitySelected(region);
        dismiss();
    }

    public interface Listener {
        void onCitySelected(RegionBase city);
    }
}
