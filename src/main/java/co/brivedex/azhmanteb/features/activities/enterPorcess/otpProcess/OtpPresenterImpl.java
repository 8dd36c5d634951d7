package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.data.login.OtpVerifyResponse;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Verifies a one-time code (with or without the sign-up fields). On success the token and the
 * user the server returns are saved in the session before the view opens the main screen.
 */
public class OtpPresenterImpl implements OtpPresenter {
    /**
     * The app has no push service, so it has no push id to send.
     */
    private static final String PUSH_ID = "";
    private static final String DEVICE = "android";

    private final OtpView view;
    private final ApiInterface apiInterface;
    private final CurrencyProvider currencyProvider;
    private final Retrofit retrofit;
    private final CompositeDisposable disposables;

    public OtpPresenterImpl(OtpView view, ApiInterface apiInterface, CurrencyProvider currencyProvider, Retrofit retrofit) {
        this.view = view;
        this.apiInterface = apiInterface;
        this.currencyProvider = currencyProvider;
        this.retrofit = retrofit;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void verify(String mobile, String code) {
        send(apiInterface.verifyOtpCode(mobile, code, PUSH_ID, DEVICE));
    }

    @Override
    public void register(String mobile, String code, int regionId, int cityId, String reagentCode,
                         String lastName, List<String> userGroups) {
        send(apiInterface.verifyOtpCodeRegister(mobile, code, regionId, cityId, reagentCode, lastName,
                userGroups, PUSH_ID, DEVICE));
    }

    private void send(Observable<OtpVerifyResponse> request) {
        request.subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OtpVerifyResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // A refused code may come back as an HTTP error whose body still carries
                        // the server's message.
                        String message = serverMessage(throwable);
                        if (PriceFormatter.isEmpty(message)) {
                            view.showServerError();
                        } else {
                            view.showMessage(message);
                        }
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(OtpVerifyResponse model) {
                        if (model.getSuccess() != 1) {
                            view.showMessage("" + model.getUser_message());
                        } else if (model.getResults() == null || PriceFormatter.isEmpty(model.getResults().getToken())) {
                            // Accepted, but without a token there is no session to go on with.
                            view.showServerError();
                        } else {
                            saveSession(model.getResults());
                            view.openMain();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void saveSession(OtpVerifyResponse.Results results) {
        currencyProvider.setToken(results.getToken());
        if (results.getUser() != null) {
            // The rest of the user info (authentication, wallet) comes with the app menu that the
            // main screen loads.
            AppMenuResponse.Data userInfo = new AppMenuResponse.Data();
            userInfo.setUser(results.getUser());
            currencyProvider.setUserInfo(userInfo);
        }
    }

    /**
     * The user_message of an HTTP error's body, or null when there is none to read.
     */
    private String serverMessage(Throwable throwable) {
        if (!(throwable instanceof HttpException) || ((HttpException) throwable).response() == null) {
            return null;
        }
        ResponseBody body = ((HttpException) throwable).response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            BaseResponse response = retrofit.<BaseResponse>responseBodyConverter(BaseResponse.class, new Annotation[0])
                    .convert(body);
            return response == null ? null : response.getUser_message();
        } catch (Exception e) {
            return null;
        }
    }
}
