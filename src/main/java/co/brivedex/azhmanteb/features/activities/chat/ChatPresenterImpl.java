/*
 * Runs the chat screen's two network calls through the repository and turns each result into
 * ChatView calls. A response counts as success only when its success field equals 1; any other
 * value passes the response's user message to showError, and a thrown failure shows the generic
 * server error. The constructor registers itself with the view, so creating it wires both sides.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;

import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and results are delivered on the main thread. Every
 * subscription goes into one CompositeDisposable, so dispose cancels all requests in
 * flight.
 */
public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatRepository repository;
    private final CompositeDisposable compositeDisposable;

    public ChatPresenterImpl(ChatView view, ChatRepository repo) {
        this.view = view;
        this.repository = repo;
        compositeDisposable = new CompositeDisposable();
        // Fields are assigned before this call, so the view can use the presenter as soon as it
        // receives it.
        view.setPresenter(this);
    }

    @Override
    public void loadChatList(ChatListRequest body) {
        repository.getChatList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ChatListResponse>() {

                    @Override
                    protected void onStart() {
                        // List loads drive the view's loading state; sends use onSendStarted and
                        // onSendFinished instead.
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(ChatListResponse chatListResponse) {
                        if (chatListResponse.getSuccess() == 1)
                            view.showChatList(chatListResponse);
                        else
                            view.showError(chatListResponse.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription is added here so that dispose can reach it.
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Does nothing; loads start only from explicit calls.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        // clear, not dispose, keeps the composite usable, so subscriptions made after a later
        // onResume are still tracked rather than cancelled on arrival.
        compositeDisposable.clear();
    }

    @Override
    public void sendChat(SendChatRequest body) {
        repository.sendChatToWorker(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SendChatResponse>() {

                    @Override
                    protected void onStart() {
                        view.onSendStarted();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.onSendFinished();
                    }

                    @Override
                    protected void onSuccess(SendChatResponse sendChatResponse) {
                        if (sendChatResponse.getSuccess() == 1)
                            view.onMessageSent(sendChatResponse);
                        else
                            view.showError(sendChatResponse.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same tracking as in loadChatList, so a pending send is cancelled on
                        // pause as well.
                        compositeDisposable.add(d);
                    }
                });
    }
}
