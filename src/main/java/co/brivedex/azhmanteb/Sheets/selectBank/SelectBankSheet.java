/*
 * Gateway picker that loads its own list instead of using ListSheet. initViews injects
 * apiInterface and the image RequestManager, builds the adapter and starts loadBanks. A successful
 * reply replaces banks, and the adapter's callbacks index into it by position. The listener comes
 * from the constructor or, after recreation, from onAttach. bankChosen records a pick, so
 * onDismiss calls startPresenter only when the sheet closes without one.
 */
package co.brivedex.azhmanteb.Sheets.selectBank;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.adapter.PaymentGateWayAdapter;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.payment.BankListResponse;
import co.brivedex.azhmanteb.data.payment.BankListResponse.Bank;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The payment gateways (banks). Choosing one that is open hands its id, as the payment token, to
 * the listener and closes the sheet; closing it without a choice tells the listener to carry on.
 */
public class SelectBankSheet extends BaseSheet implements PaymentGateWayAdapter.PaymentGateWayCallback {
    /**
     * Both are injected in initViews; requestManager must be set before the adapter is built with
     * it.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;

    private SelectBankSheetListener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the last successful list, which onItemReply reads by position. It starts empty, so a
     * tap before any reply is ignored.
     */
    private List<Bank> banks = new ArrayList<>();
    /**
     * Read by onDismiss to choose between a completed pick and a plain close.
     */
    private boolean bankChosen = false;

    private RecyclerView rvBanks;
    private TextView txtEmpty;
    private AVLoadingIndicatorView loading;

    /**
     * For the framework when it recreates the sheet; the listener is then the parent fragment or
     * the activity.
     */
    public SelectBankSheet() {
    }

    /**
     * A listener passed here is lost when the framework recreates the sheet; onAttach then looks
     * for one.
     */
    public SelectBankSheet(SelectBankSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is tried before the activity, so a sheet shown from a fragment
        // reports to that fragment.
        if (listener == null) {
            if (getParentFragment() instanceof SelectBankSheetListener)
                listener = (SelectBankSheetListener) getParentFragment();
            else if (context instanceof SelectBankSheetListener)
                listener = (SelectBankSheetListener) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_bank;
    }

    @Override
    public void initViews(View view) {
        // Injection comes first, because the adapter and loadBanks below use the injected fields.
        App.getInstance().getComponent().injectSelectBankSheet(this);
        rvBanks = view.findViewById(R.id.rvBanks);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        loading = view.findViewById(R.id.LoadingBank);

        rvBanks.setLayoutManager(new LinearLayoutManager(getActivity()));
        PaymentGateWayAdapter adapter = new PaymentGateWayAdapter(requestManager);
        adapter.setCallback(this);
        rvBanks.setAdapter(adapter);
        loadBanks(adapter);
    }

    private void loadBanks(PaymentGateWayAdapter adapter) {
        apiInterface.getBankList()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BankListResponse>() {
                    @Override
                    protected void onStart() {
                        loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFinish() {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Failures only show a snackbar; the list stays as it was and the sheet
                        // stays open.
                        SnackbarUtils.show(getActivity(), rvBanks, getString(R.string.serverErorr));
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(BankListResponse model) {
                        if (model.getSuccess() == 1) {
                            // A null results list becomes an empty one, so the isEmpty check below
                            // and the size check in onItemReply still work.
                            banks = model.getResults() != null ? model.getResults() : new ArrayList<>();
                            adapter.setItems(banks);
                            // The empty-state text appears only after a successful empty reply,
                            // never during loading.
                            txtEmpty.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Concatenation turns a null user_message into the text "null" instead
                            // of throwing.
                            SnackbarUtils.show(getActivity(), rvBanks, "" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * A gateway that is open now.
     */
    @Override
    public void onItemReply(int pos) {
        // Positions outside banks are ignored, including taps that come before any list has
        // arrived.
        if (pos < 0 || pos >= banks.size()) return;
        // Set before dismiss, because dismiss leads to onDismiss, which checks this flag to skip
        // startPresenter.
        bankChosen = true;
        if (listener != null)
            listener.submitOrder(String.valueOf(banks.get(pos).getId()));
        dismiss();
    }

    /**
     * A gateway shown disabled: it cannot be chosen.
     */
    @Override
    public void onItemSelected(int pos, Bank bank) {
        // The position and bank are not used; the sheet only shows a notice and stays open.
        SnackbarUtils.show(getActivity(), rvBanks, getString(R.string.bankDisabled));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs on every close, including after a pick; the flag stops startPresenter
        // from following submitOrder.
        if (!bankChosen && listener != null)
            listener.startPresenter();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super ends the load, so a late reply cannot touch the destroyed views.
        disposables.clear();
        super.onDestroyView();
    }

    public interface SelectBankSheetListener {
        /**
         * The chosen gateway's id, sent as the payment token.
         */
        void submitOrder(String paymentToken);

        /**
         * The sheet closed without a choice.
         */
        void startPresenter();
    }
}
