/*
 * Each toolbar view is looked up by id under the given root and stored in the activity's fields; a
 * missing id or wrong type fails through ButterKnife's Utils helpers. The menu and basket views
 * get debouncing click listeners that call onbackClick and basket. The three strings are read once
 * from the context's resources at construction.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

/**
 * Binds MainActivity's views, click handlers and string resources. unbind() undoes the view bindings,
 * and only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already cleared.
     */
    private MainActivity target;

    private View menuView;
    private View basketView;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;

        // The description text is only used in the error thrown when the id is missing from the
        // layout.
        View menuView = Utils.findRequiredView(view, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
        target.imgBack = Utils.castView(menuView, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        // The view is kept so that unbind() can remove its click listener later.
        this.menuView = menuView;
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onbackClick();
            }
        });
        target.txtToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.cvToolbar = Utils.findRequiredViewAsType(view, R.id.cvToolbar, "field 'cvToolbar'", CardView.class);
        target.toolbarLayout = Utils.findRequiredView(view, R.id.toolbar, "field 'toolbarLayout'");
        target.layout_search = Utils.findRequiredViewAsType(view, R.id.layout_search, "field 'layout_search'", ConstraintLayout.class);
        View basketView = Utils.findRequiredView(view, R.id.toolbar_basket, "field 'imgBasket' and method 'basket'");
        target.imgBasket = Utils.castView(basketView, R.id.toolbar_basket, "field 'imgBasket'", ImageView.class);
        this.basketView = basketView;
        basketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.basket();
            }
        });

        // The strings are not cleared by unbind, so they stay on the activity.
        Resources res = view.getContext().getResources();
        target.strAppName = res.getString(R.string.app_name);
        target.strNoHeader = res.getString(R.string.noHeader);
        target.double_backpress = res.getString(R.string.double_backpres);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtToolbar = null;
        target.cvToolbar = null;
        target.toolbarLayout = null;
        target.layout_search = null;
        target.imgBasket = null;

        // Removing the listeners stops clicks from calling into the activity after unbinding.
        menuView.setOnClickListener(null);
        menuView = null;
        basketView.setOnClickListener(null);
        basketView = null;
    }
}
