package co.brivedex.azhmanteb.features.activities.BaseActivity.web;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface WebContentPresenter extends BasePresenter {

    /**
     * Loads the static page with the given name (about, rules, guide, contact).
     */
    void loadPage(String page);
}
