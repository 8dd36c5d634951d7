/*
 * Lists the user's favourites with pull-to-refresh and a remove button on each row, hands each
 * action to FavoritePresenterImpl, and draws whatever it calls back with. initDependencies must
 * run before onViewReady: it injects apiInterface and requestManager, then builds the presenter
 * that onViewReady starts loading with. The adapter's row count alone decides the empty state, and
 * it is checked again after every load and every removal. The presenter's subscriptions are
 * cleared in onDestroy.
 */
package co.brivedex.azhmanteb.features.activities.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.azhmanteb.adapter.FavoriteAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

/**
 * The user's favourites; each row has a button that removes it from the list.
 */
public class FavoriteActivity extends BaseActivity implements FavoriteView, FavoriteAdapter.OnRemoveClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-private so the injector class in this package can set it; the component's injection
     * call fills it before the presenter is built.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;

    private FavoritePresenter presenter;
    private SwipeRefreshLayout refresh;
    private RecyclerView rvFavorites;
    private TextView txtEmpty;
    private FavoriteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectFavoriteActivity(this);
        // Injection has to come first, or the presenter would be built with a null apiInterface.
        // Its constructor also calls setPresenter with itself, so the field ends up holding the
        // same object either way.
        presenter = new FavoritePresenterImpl(this, apiInterface);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.lblFavorites);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        refresh = findViewById(R.id.swipeRefreshLayout);
        rvFavorites = findViewById(R.id.rvFavorites);
        txtEmpty = findViewById(R.id.txtFavoritesEmpty);

        rvFavorites.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FavoriteAdapter(requestManager, this);
        rvFavorites.setAdapter(adapter);
        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        refresh.setOnRefreshListener(this);

        presenter.loadFavorites();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops pending replies from calling back into a view that
        // is going away.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.loadFavorites();
    }

    @Override
    public void onRemoveClick(Favorite.Results favorite) {
        presenter.removeFavorite(favorite);
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFavorites(Favorite favorites) {
        adapter.setFavorites(favorites.getResults());
        showEmptyState();
    }

    @Override
    public void onFavoriteRemoved(Favorite.Results favorite) {
        adapter.remove(favorite);
        showEmptyState();
    }

    private void showEmptyState() {
        // Runs only after the adapter has been given the new data, so emptiness is judged by
        // getItemCount after each load or removal; removing the last row shows the empty text and
        // hides the list.
        boolean empty = adapter.getItemCount() == 0;
        txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvFavorites.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, rvFavorites, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvFavorites, message);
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
