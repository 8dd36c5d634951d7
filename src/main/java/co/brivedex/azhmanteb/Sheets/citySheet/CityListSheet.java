package co.brivedex.azhmanteb.Sheets.citySheet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Lists the cities where workers exist and hands the one the user taps to its listener. The city
 * chosen before is marked; tapping it again only closes the sheet.
 */
public class CityListSheet extends BaseSheet implements SelectRegionAdapter.Callback {

    private static final String SELECTED_ID = "selectedId";

    ApiInterface apiInterface;

    private Listener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectRegionAdapter adapter;
    private ProgressBar progress;
    private TextView txtMessage;

    public static CityListSheet newInstance(int selectedId, Listener listener) {
        CityListSheet sheet = new CityListSheet();
        Bundle args = new Bundle();
        args.putInt(SELECTED_ID, selectedId);
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().injectCityListSheet(this);
        // A sheet the system brings back has lost its listener; the screen under it is the one.
        if (listener == null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void initViews(View view) {
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(R.string.signinChooseCity);
        progress = view.findViewById(R.id.sheetProgress);
        txtMessage = view.findViewById(R.id.sheetMessage);
        RecyclerView recyclerView = view.findViewById(R.id.sheetList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectRegionAdapter(getContext());
        adapter.setSelectedId(getArguments() == null ? 0 : getArguments().getInt(SELECTED_ID));
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);
        loadCities();
    }

    private void loadCities() {
        apiInterface.getCities()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CityListResponse>() {
                    @Override
                    protected void onStart() {
                        progress.setVisibility(View.VISIBLE);
                        txtMessage.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFinish() {
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        showMessage(getString(R.string.serverErorr));
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(CityListResponse model) {
                        if (model.getSuccess() != 1) {
                            showMessage("" + model.getUser_message());
                        } else if (model.getResults() == null || model.getResults().isEmpty()) {
                            showMessage(getString(R.string.signinListEmpty));
                        } else {
                            adapter.setRegions(model.getResults());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void showMessage(String message) {
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        if (listener != null) {
            listener.onCitySelected(region);
        }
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
