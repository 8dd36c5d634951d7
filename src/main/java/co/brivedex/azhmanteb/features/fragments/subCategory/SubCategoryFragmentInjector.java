package co.brivedex.azhmanteb.features.fragments.subCategory;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for SubCategoryFragment's package-private injected fields. apiInterface must be
 * set before the presenter is built, requestManager before the adapter is created.
 */
public final class SubCategoryFragmentInjector {

    public static void setApiInterface(SubCategoryFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setRequestManager(SubCategoryFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }
}
