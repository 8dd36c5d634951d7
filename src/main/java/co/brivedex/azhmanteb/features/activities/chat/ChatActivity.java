/*
 * Shows one chat conversation and sends the user's text into it. Intent extras choose the
 * conversation: a conversation id, a request id, or, when both are -1, the support chat.
 * loadMessages and sendMessage each build the matching request for the presenter, which answers
 * through the ChatView callbacks; these toggle the loading state, fill the adapter, show snackbars
 * or swap the empty view. Presenter subscriptions are cleared in onPause, and the local
 * "ChatBroadcast" receiver is registered only between onResume and onPause, where each broadcast
 * reloads the list. onViewReady relies on initDependencies having already built the presenter,
 * because setupRecyclerView starts a load at once.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;
import co.brivedex.azhmanteb.adapter.ChatAdapter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.utils.NotificationHelper;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;

public class ChatActivity extends BaseActivity implements View.OnClickListener, ChatView {
    @BindView(R.id.LoadingChat)
    AVLoadingIndicatorView LoadingChat;
    @BindView(R.id.LoadingView)
    AVLoadingIndicatorView LoadingView;
    @BindView(R.id.edt_chatbox)
    EditText edtChatbox;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.reyclerview_message_list)
    RecyclerView rvChat;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.fb_goBottom)
    FloatingActionButton fb_goBottom;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindString(R.string.chat)
    String titleChat;
    @BindString(R.string.chatSupport)
    String titleChatSup;
    /**
     * Filled by the ChatActivityInjector setters; requestManager is passed to the adapter and
     * apiInterface to the repository.
     */
    RequestManager requestManager;
    CurrencyProvider dataManager;
    ApiInterface apiInterface;
    private ChatAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ChatPresenter presenter;
    private ChatActivity activity;
    private Vibrator vibrator;
    /**
     * Both start at -1, meaning "not given"; readIntentExtras sets both and the notification
     * receiver later overwrites conId.
     */
    private int requestId = -1, conId = -1;
    /**
     * When true, back navigation opens MainActivity and finishes this screen instead of popping
     * back.
     */
    private boolean fromHome = false;

    // state 0: no messages, 1: no internet, 2: hide the empty view
    private void showEmptyState(int state) {
        // The view is made visible first so states 0 and 1 only swap image and text, and state 2
        // hides it again; any other number leaves it visible with its previous content.
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.msgEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    private void sendMessage(String message) {
        // A conId above 0 sends into that conversation; otherwise a negative requestId sends to
        // support through the boolean constructor; otherwise the request id is used. Example:
        // conId -1 and requestId 7 give SendChatRequest(message, 7).
        if (conId > 0)
            presenter.sendChat(new SendChatRequest(message, String.valueOf(conId)));
        else if (requestId < 0)
            presenter.sendChat(new SendChatRequest(message, true));
        else
            presenter.sendChat(new SendChatRequest(message, requestId));
    }

    private void loadMessages() {
        // Same three-way choice as sendMessage, but here the conversation branch is taken for any
        // conId of 0 or more.
        if (conId >= 0)
            presenter.loadChatList(new ChatListRequest(String.valueOf(conId)));
        else if (requestId < 0) {
            presenter.loadChatList(new ChatListRequest(true));
            // Only the support branch sets a title here; the other branches keep titleChat until
            // showChatList puts in the user's name.
            toolbar_title.setText(titleChatSup);
        } else
            presenter.loadChatList(new ChatListRequest(requestId));
    }

    private void readIntentExtras() {
        // Missing extras fall back to false and -1, and with both ids at -1 the screen opens the
        // support chat.
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
            requestId = getIntent().getIntExtra("int", -1);
            conId = getIntent().getIntExtra("con_id", -1);
        }
    }

    private void setupRecyclerView() {
        // The extras and the default title must be set before loadMessages, which reads the ids
        // and may replace the title.
        readIntentExtras();
        vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));
        toolbar_title.setText(titleChat);
        // The load starts before the adapter exists; results arrive later on the main thread,
        // after this method has assigned the adapter.
        loadMessages();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        // The RecyclerView gets its own plain vertical LinearLayoutManager; the onScrolled
        // listener reads that one through getLayoutManager.
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(requestManager);
        rvChat.setAdapter(adapter);
        rvChat.setItemAnimator(new DefaultItemAnimator());
    }

    private void setupListeners() {
        toolbar_back.setOnClickListener(this);
        fb_goBottom.setOnClickListener(this);
        imgSend.setOnClickListener(this);
        edtChatbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon looks disabled for empty text or text made only of line breaks, such as
                // "\n\n"; this changes only the icon, and onClick checks the text again.
                if (edtChatbox.getText().toString().isEmpty() || edtChatbox.getText().toString().matches("[\\n\\r]+"))
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent_disable));
                else
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent));
            }
        });
        // Starts hidden; the scroll listener decides when it appears.
        fb_goBottom.hide();
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Being within two items of the end counts as the end: with 20 items and last
                // visible position 18, 18 + 2 >= 20 hides the button. Otherwise scrolling down (dy
                // > 0) shows it and scrolling up hides it.
                boolean endHasBeenReached = lastVisible + 2 >= totalItemCount;
                if (endHasBeenReached)
                    fb_goBottom.hide();
                else if (dy > 0 && !fb_goBottom.isShown())
                    fb_goBottom.show();
                else if (dy < 0 && fb_goBottom.isShown())
                    fb_goBottom.hide();
            }
        });
    }

    private void scrollToBottom() {
        // With no adapter or no items nothing happens, which keeps the target position from
        // becoming -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            rvChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().injectChatActivity(this);
        // The presenter's constructor also calls setPresenter(this), so the field is assigned the
        // same object twice. The repository is a singleton and keeps the first ApiInterface it was
        // given.
        presenter = new ChatPresenterImpl(this, ChatRepositoryImpl.getInstance(apiInterface));
        // Kept as the Context for resources and snackbars inside the listener and receiver
        // callbacks.
        activity = this;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupRecyclerView();
        setupListeners();
    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showChatList(ChatListResponse chatList) {
        LoadingChat.hide();
        // A null data block only hides the indicator; when data is present the message list is
        // read without a null check.
        if (chatList.getData() != null) {
            if (chatList.getData().getUser() != null)
                toolbar_title.setText(chatList.getData().getUser().getName());
            if (chatList.getData().getMessages().size() > 0) {
                showEmptyState(2);
                // The response's list is reversed in place before the adapter gets it, e.g. [a, b,
                // c] becomes [c, b, a], and the view then scrolls to the last index.
                Collections.reverse(chatList.getData().getMessages());
                adapter.setMessages((chatList.getData().getMessages()));
                scrollToBottom();
            } else
                showEmptyState(0);
        }
    }

    @Override
    public void showServerError() {
        LoadingChat.hide();
        SnackbarUtils.show(activity, toolbar_back, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showError(String error) {
        LoadingChat.hide();
        SnackbarUtils.show(activity, toolbar_back, error);
    }

    @Override
    public void hideLoading() {
        // Reverses showLoading: input enabled again and the send icon shown; only list loads drive
        // this pair.
        LoadingChat.setVisibility(View.GONE);
        edtChatbox.setEnabled(true);
        imgSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // While a list loads, typing is blocked and the send icon hidden, so no message can be
        // sent during the load.
        edtChatbox.setEnabled(false);
        LoadingChat.setVisibility(View.VISIBLE);
        imgSend.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When opened from home, a fresh MainActivity is started and this screen finished.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
            case R.id.img_send:
                // Text that fails the check shakes the send icon and vibrates for 100 ms; nothing
                // is sent and the box keeps its text.
                if (!PriceFormatter.isValidText(edtChatbox.getText().toString())) {
                    imgSend.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_error));
                    vibrator.vibrate(100);
                } else
                    sendMessage(edtChatbox.getText().toString());
                break;
            case R.id.fb_goBottom:
                scrollToBottom();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing cancels requests in flight, so results that would arrive after the pause are
        // never delivered to this screen.
        presenter.dispose();
        App.trackScreenExit("Chat");
        // Pairs with the registration in onResume, so broadcasts reach the screen only while it is
        // in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ChatPresenterImpl.onStart has an empty body, so resuming does not reload the list by
        // itself.
        presenter.onStart();
        App.trackScreenEnter("Chat");
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("ChatBroadcast"));
    }

    @Override
    public void releaseResources() {
        // Repeats the disposal done in onPause; clearing an already empty composite has no effect.
        presenter.dispose();
        App.trackScreenExit("Chat");
    }

    @Override
    public void onMessageSent(SendChatResponse response) {
        // The reply message is appended only if present; the box is cleared, the list scrolled and
        // the empty view hidden in every case.
        if (response.getData() != null && response.getData().getMessage() != null)
            adapter.addMessage(response.getData().getMessage());
        edtChatbox.setText("");
        scrollToBottom();
        showEmptyState(2);
    }

    @Override
    public void onSendStarted() {

    }

    @Override
    public void onSendFinished() {

    }

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "int" extra becomes the conversation id; if absent it is -1 and loadMessages
            // falls through to the requestId branches.
            conId = intent.getIntExtra("int", -1);
            NotificationHelper.clearNotifications(context);
            Log.d("Notif  : onReceive", ": " + requestId);
            loadMessages();
        }
    };
}
