/*
 * Template for a sheet that fetches one list. initViews sets the title, installs the subclass's
 * adapter and starts load. The request runs on the io scheduler, is retried, and reports back on
 * the main thread. The observer shows the spinner, then a message for a failed call, a reply whose
 * success is not 1, or an empty list; otherwise showResults has already filled the adapter.
 * Subscriptions go into one composite, which is cleared when the view is destroyed.
 */
package co.brivedex.azhmanteb.Sheets;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.keetcars.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A sheet that loads one list and shows it under its title, with a spinner while it loads and a
 * message when the request fails, the server refuses or the list is empty. Tapping the row chosen
 * before only closes the sheet.
 */
public abstract class ListSheet<T extends BaseResponse> extends BaseSheet {

    /**
     * clear() rather than dispose() in onDestroyView, so the composite still accepts subscriptions
     * if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressBar progress;
    private TextView txtMessage;

    protected abstract int getTitleId();

    /**
     * The list's adapter, with its selected id and callback set.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected abstract Observable<T> request();

    /**
     * Puts the response's results in the adapter; false when there are none.
     */
    protected abstract boolean showResults(T response);

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void initViews(View view) {
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(getTitleId());
        progress = view.findViewById(R.id.sheetProgress);
        txtMessage = view.findViewById(R.id.sheetMessage);
        RecyclerView recyclerView = view.findViewById(R.id.sheetList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists before load starts, so showResults always has a list to fill when the
        // reply arrives.
        recyclerView.setAdapter(createAdapter());
        load();
    }

    private void load() {
        // On an error, retry resubscribes to the request up to RETRY_COUNT more times; onFailure
        // runs only after the last attempt fails.
        request()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<T>() {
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
                    protected void onSuccess(T model) {
                        // String concatenation turns a null user_message into the text "null"
                        // instead of throwing.
                        if (model.getSuccess() != 1) {
                            showMessage("" + model.getUser_message());
                        } else if (!showResults(model)) {
                            showMessage(getString(R.string.signinListEmpty));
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

    /**
     * An int argument of newInstance, 0 when the sheet has none.
     */
    protected int getIntArgument(String key) {
        // A key that was never put also gives 0, because Bundle.getInt defaults to 0.
        return getArguments() == null ? 0 : getArguments().getInt(key);
    }

    public void onSelectedClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super ends the subscription, so a reply that arrives later cannot touch
        // the destroyed views.
        disposables.clear();
        super.onDestroyView();
    }
}
