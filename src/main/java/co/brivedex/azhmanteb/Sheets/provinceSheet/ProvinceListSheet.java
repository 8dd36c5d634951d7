package co.brivedex.azhmanteb.Sheets.provinceSheet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Models.BaseModel.StateListResponse;
import co.brivedex.azhmanteb.Sheets.ListSheet;
import co.brivedex.azhmanteb.adapter.SelectRegionAdapter;
import co.brivedex.keetcars.R;

import io.reactivex.Observable;

/**
 * Lists the provinces of the country and hands the one the user taps to its listener, then
 * closes. The province chosen before is shown highlighted; tapping it again just closes.
 */
public class ProvinceListSheet extends ListSheet<StateListResponse> implements SelectRegionAdapter.Callback {

    /**
     * The app serves one country; its provinces come from locations/provinces/{country_id}.
     */
    private static final int COUNTRY_ID = 1;

    ApiInterface apiInterface;

    private Listener listener;
    private SelectRegionAdapter adapter;

    /**
     * selectedId is the province chosen so far, 0 for none.
     */
    public static ProvinceListSheet newInstance(int selectedId, Listener listener) {
        ProvinceListSheet sheet = new ProvinceListSheet();
        Bundle args = new Bundle();
        args.putInt("int", selectedId);
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().injectProvinceListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.addrSheetProvince;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectRegionAdapter(getContext());
        adapter.setCallback(this);
        adapter.setSelectedId(getIntArgument("int"));
        return adapter;
    }

    @Override
    protected Observable<StateListResponse> request() {
        return apiInterface.getStates(COUNTRY_ID);
    }

    @Override
    protected boolean showResults(StateListResponse response) {
        adapter.setRegions(response.getResults());
        return adapter.getItemCount() > 0;
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) listener.onProvinceSelected(region);
        dismiss();
    }

    public interface Listener {
        void onProvinceSelected(RegionBase province);
    }
}
