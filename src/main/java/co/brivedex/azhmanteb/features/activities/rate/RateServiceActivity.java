/*
 * Lets the user rate a finished request. On open it loads the items to rate for the id from the
 * intent and shows one row per item; on submit it sends those items together with the trimmed
 * comment. The rates field is the one list handed to the adapter and later read by sendRate, and
 * after every load it also decides whether the submit button is enabled. A successful send shows a
 * toast and finishes the activity.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.adapter.RateServiceAdapter;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.rate.RateListResponse;
import co.brivedex.azhmanteb.data.rate.RateRequest;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating of a finished request, opened with the request's id in the "int" extra: one star bar per
 * rated item, a comment, and a send button. A sent rating shows the server's answer and closes
 * the screen.
 */
public class RateServiceActivity extends BaseActivity implements RateServiceView {
    ApiInterface apiInterface;

    private RateServicePresenter presenter;
    private RateServiceAdapter adapter;
    /**
     * Starts empty and is replaced by showRates. The adapter gets this same list object, so
     * sendRate sends the very list the adapter was given.
     */
    private List<RateListResponse.Rate> rates = new ArrayList<>();
    /**
     * Stays 0 when the activity has no intent or the intent lacks the "int" extra.
     */
    private int requestId;

    private RecyclerView rvRates;
    private EditText edtComment;
    private Button btnSubmit;
    private TextView txtEmpty;
    private AVLoadingIndicatorView loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_service;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectRateServiceActivity(this);
        // The repository is a singleton, so only the first screen to call getInstance decides
        // which ApiInterface it uses.
        presenter = new RateServicePresenterImpl(this, RateServiceRepositoryImpl.getInstance(apiInterface));
        if (getIntent() != null)
            requestId = getIntent().getIntExtra("int", 0);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.rateService);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        rvRates = findViewById(R.id.rvRates);
        edtComment = findViewById(R.id.edtComment);
        btnSubmit = findViewById(R.id.btnSubmit);
        txtEmpty = findViewById(R.id.txtEmpty);
        loading = findViewById(R.id.LoadingRate);

        rvRates.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RateServiceAdapter(this);
        rvRates.setAdapter(adapter);
        btnSubmit.setOnClickListener(v -> sendRate());

        presenter.loadRates(requestId);
    }

    private void sendRate() {
        // The keyboard closes first, then the comment is read and trimmed; for example, " good "
        // is sent as "good".
        PriceFormatter.hideKeyboard(edtComment);
        presenter.sendRate(requestId, new RateRequest(rates, edtComment.getText().toString().trim()));
    }

    @Override
    public void setPresenter(RateServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRates(RateListResponse response) {
        // A null results list becomes a new empty list, so the isEmpty checks here and in
        // hideLoading never see null.
        rates = response.getResults() != null ? response.getResults() : new ArrayList<>();
        adapter.setItems(rates);
        adapter.notifyDataSetChanged();
        txtEmpty.setVisibility(rates.isEmpty() ? View.VISIBLE : View.GONE);
        // With nothing to rate, the button stays off, so an empty rating cannot be sent from it.
        btnSubmit.setEnabled(!rates.isEmpty());
    }

    @Override
    public void onRateSent(BaseResponse response) {
        String message = PriceFormatter.isEmpty(response.getUser_message())
                ? getString(R.string.rateSent) : response.getUser_message();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // The screen closes only here, and onRateSent is reached only on success 1. A failed or
        // refused send leaves the screen open for another try.
        finish();
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, rvRates, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvRates, message);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // Disabled during any request so a second tap cannot send again; hideLoading turns it back
        // on only if there are rates.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        btnSubmit.setEnabled(!rates.isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        App.trackScreenEnter("RateService");
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
        App.trackScreenExit("RateService");
    }
}
