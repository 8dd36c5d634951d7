/*
 * Shows the user's messages in a list with pull-to-refresh, loading them through
 * MessagePresenterImpl when the screen opens and on each swipe. initDependencies injects
 * apiInterface and then builds the presenter, so injection must stay before it. onViewReady binds
 * the views before the first load, because the presenter's callbacks touch the adapter and the
 * swipe layout. Pending requests are cleared in onDestroy.
 */
package co.brivedex.azhmanteb.features.activities.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.Messages.Messages;
import co.brivedex.azhmanteb.adapter.MessageAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

/**
 * The user's messages (notifications), newest first; pull down to reload.
 */
public class MessageActivity extends BaseActivity implements MessageView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-private so the injector class in this package can set it before initDependencies
     * builds the presenter.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;

    private MessagePresenter presenter;
    private SwipeRefreshLayout refresh;
    private RecyclerView rvMessages;
    private TextView txtEmpty;
    private MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectMessageActivity(this);
        // The presenter's constructor hands itself back through setPresenter, so this assignment
        // and that one store the same object.
        presenter = new MessagePresenterImpl(this, apiInterface);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.lblMessages);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        refresh = findViewById(R.id.swipeRefreshLayout);
        rvMessages = findViewById(R.id.rvMessages);
        txtEmpty = findViewById(R.id.txtMessagesEmpty);

        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        rvMessages.setAdapter(adapter);
        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        refresh.setOnRefreshListener(this);

        // This first load and onRefresh both go through loadMessages; the spinner state comes from
        // the presenter's showLoading and hideLoading.
        presenter.loadMessages();
    }

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy so no reply reaches views that are being torn down.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.loadMessages();
    }

    @Override
    public void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessages(Messages messages) {
        // A null results list counts as empty, the same as a zero-length one. The adapter still
        // receives the list as it is, null included.
        boolean empty = messages.getResults() == null || messages.getResults().isEmpty();
        txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvMessages.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setMessages(messages.getResults());
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, rvMessages, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvMessages, message);
    }

    @Override
    public void hideLoading() {
        refresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        refresh.setRefreshing(true);
    }
}
