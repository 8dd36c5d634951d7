package co.brivedex.azhmanteb.common.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer for one API request: onStart as soon as it is made (so the screen can show its
 * loading state), onSuccess with the response, onFailure when the request failed, and onFinish
 * after either.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    protected ApiObserver() {
        onStart();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onStart() {
    }

    protected abstract void onSuccess(T response);

    protected abstract void onFailure(Throwable e);

    protected void onFinish() {
    }
}
