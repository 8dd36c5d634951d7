package co.brivedex.azhmanteb.features.activities.BaseActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen's activity: shows getLayoutId, binds its views, lets it take its dependencies and
 * then set up its views; releaseResources runs whenever the screen leaves the front.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initDependencies();

    public abstract void onViewReady(Bundle savedInstanceState);

    public void releaseResources() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initDependencies();
        onViewReady(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseResources();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
