package co.brivedex.azhmanteb.features.activities.mainActivity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import co.brivedex.keetcars.R;

/**
 * Binds MainActivity's views, click handlers and string resources. a() undoes the view bindings,
 * and only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View menuView;
    private View basketView;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;

        View menuView = c_2.c(view, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
        target.imgBack = c_2.b(menuView, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        // The view is kept so that a() can remove its click listener later.
        this.menuView = menuView;
        menuView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onbackClick();
            }
        });
        target.txtToolbar = c_2.d(view, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.cvToolbar = c_2.d(view, R.id.cvToolbar, "field 'cvToolbar'", CardView.class);
        target.toolbarLayout = c_2.c(view, R.id.toolbar, "field 'toolbarLayout'");
        target.layout_search = c_2.d(view, R.id.layout_search, "field 'layout_search'", ConstraintLayout.class);
        View basketView = c_2.c(view, R.id.toolbar_basket, "field 'imgBasket' and method 'basket'");
        target.imgBasket = c_2.b(basketView, R.id.toolbar_basket, "field 'imgBasket'", ImageView.class);
        this.basketView = basketView;
        basketView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.basket();
            }
        });

        Resources res = view.getContext().getResources();
        target.strAppName = res.getString(com.wang.avi.R.string.app_name);
        target.strNoHeader = res.getString(R.string.noHeader);
        target.double_backpress = res.getString(R.string.double_backpres);
    }

    @Override
    public void a() {
        MainActivity target = this.target;
        // A second call throws, because the target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtToolbar = null;
        target.cvToolbar = null;
        target.toolbarLayout = null;
        target.layout_search = null;
        target.imgBasket = null;

        // Removing the listeners stops the views from calling back into the activity. The string
        // fields are left set.
        menuView.setOnClickListener(null);
        menuView = null;
        basketView.setOnClickListener(null);
        basketView = null;
    }
}
