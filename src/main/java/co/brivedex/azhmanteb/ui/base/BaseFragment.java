package co.brivedex.azhmanteb.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;

import com.ncapdevi.fragnav.FragNavController;

/**
 * Every screen shown in MainActivity's container: it gets its host activity, takes its
 * dependencies, shows getLayoutId with its views bound, puts its title in the host's toolbar and
 * sets up its views; releaseResources runs when its views go.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity that holds the fragments: it opens the next screen and owns the toolbar.
     */
    public interface FragmentHost {
        void showFragment(Fragment fragment);

        void updateToolbar(String title, boolean isBack);
    }

    protected FragmentHost fragmentHost;
    protected FragNavController navigator;
    private Unbinder unbinder;

    public abstract FragmentActivity attachActivity(Activity activity);

    public abstract String getTitle();

    /**
     * Whether the toolbar shows a back arrow for this screen instead of the menu.
     */
    public abstract boolean hasToolbar();

    public abstract int getLayoutId();

    public void injectDependencies() {
    }

    public void initViews() {
    }

    public void releaseResources() {
    }

    public void onStartFragment() {
    }

    public void onStopFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachActivity((Activity) context);
        if (context instanceof FragmentHost) fragmentHost = (FragmentHost) context;
        navigator = MainActivity.navigator;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTitle();
        initViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) showTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartFragment();
    }

    @Override
    public void onStop() {
        onStopFragment();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void showTitle() {
        if (fragmentHost != null) fragmentHost.updateToolbar(getTitle(), hasToolbar());
    }
}
