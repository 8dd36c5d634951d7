/*
 * Base for the app's bottom sheets. onCreateView inflates the subclass's layout, binds it with
 * ButterKnife, then lets initViews find views and wire listeners before the view is returned.
 * onDestroyView releases that binding.
 */
package co.brivedex.azhmanteb.Sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Every bottom sheet: shows getLayoutId, binds its views and hands them to initViews.
 */
public abstract class BaseSheet extends BottomSheetDialogFragment {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews, so any bound field is already set when the subclass sets
        // up its views.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbinder is assigned only in onCreateView, so this relies on that having run for the
        // same view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
