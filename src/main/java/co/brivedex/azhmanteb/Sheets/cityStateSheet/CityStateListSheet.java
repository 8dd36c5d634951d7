package co.brivedex.azhmanteb.Sheets.cityStateSheet;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.CityListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.adapter.SelectRegionAdapter;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.keetcars.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the cities of one province and hands the one the user taps to its listener, then closes.
 * The city chosen before is shown highlighted; tapping it again just closes.
 */
public class CityStateListSheet extends BaseSheet implements SelectRegionAdapter.Callback {

    ApiInterface apiInterface;

    private Listener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectRegionAdapter adapter;
    private ProgressBar progress;
    private TextView txtEmpty;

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
    public int getLayoutId() {
        return R.layout.sheet_place_list;
    }

    @Override
    public void initViews(View view) {
        ((TextView) view.findViewById(R.id.txtSheetTitle)).setText(R.string.addrSheetCity);
        progress = view.findViewById(R.id.progressPlaces);
        txtEmpty = view.findViewById(R.id.txtPlacesEmpty);
        RecyclerView rvPlaces = view.findViewById(R.id.rvPlaces);
        rvPlaces.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectRegionAdapter(getContext());
        adapter.setCallback(this);
        adapter.setSelectedId(getArguments() != null ? getArguments().getInt("selected") : 0);
        rvPlaces.setAdapter(adapter);

        loadCities(getArguments() != null ? getArguments().getInt("int") : 0);
    }

    private void loadCities(int provinceId) {
        apiInterface.getCities(provinceId)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CityListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(CityListResponse response) {
                        if (response.getSuccess() == 1) {
                            adapter.setRegions(response.getResults());
                            txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showMessage(getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        progress.setVisibility(View.GONE);
                    }
                });
    }

    private void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) listener.onCitySelected(region);
        dismiss();
    }

    @Override
    public void onSelectedClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public interface Listener {
        void onCitySelected(RegionBase city);
    }
}
