/*
 * Presenter contract for the invite screen; load starts fetching the invitation.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface InvitePresenter extends BasePresenter {
    void load();
}
