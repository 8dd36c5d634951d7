package co.brivedex.azhmanteb.Sheets.provinceSheet;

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
import co.brivedex.azhmanteb.Models.BaseModel.RegionBase;
import co.brivedex.azhmanteb.Models.BaseModel.StateListResponse;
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
 * Lists the provinces of the country and hands the one the user taps to its listener, then
 * closes. The province chosen before is shown highlighted; tapping it again just closes.
 */
public class ProvinceListSheet extends BaseSheet implements SelectRegionAdapter.Callback {

    /**
     * The app serves one country; its provinces come from locations/provinces/{country_id}.
     */
    private static final int COUNTRY_ID = 1;

    ApiInterface apiInterface;

    private Listener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectRegionAdapter adapter;
    private ProgressBar progress;
    private TextView txtEmpty;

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
    public int getLayoutId() {
        return R.layout.sheet_place_list;
    }

    @Override
    public void initViews(View view) {
        ((TextView) view.findViewById(R.id.txtSheetTitle)).setText(R.string.addrSheetProvince);
        progress = view.findViewById(R.id.progressPlaces);
        txtEmpty = view.findViewById(R.id.txtPlacesEmpty);
        RecyclerView rvPlaces = view.findViewById(R.id.rvPlaces);
        rvPlaces.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectRegionAdapter(getContext());
        adapter.setCallback(this);
        adapter.setSelectedId(getArguments() != null ? getArguments().getInt("int") : 0);
        rvPlaces.setAdapter(adapter);

        loadProvinces();
    }

    private void loadProvinces() {
        apiInterface.getStates(COUNTRY_ID)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<StateListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(StateListResponse response) {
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
        if (listener != null) listener.onProvinceSelected(region);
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
        void onProvinceSelected(RegionBase province);
    }
}
