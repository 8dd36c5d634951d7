/*
 * Defines what the invite presenter can ask of its screen: show the invitation response, show an
 * error message, or end the loading state.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.models.InviteFriendResponse;

public interface InviteView extends BaseView<InvitePresenter> {
    void showInvite(InviteFriendResponse inviteFriendResponse);

    void showError(String msg);

    void hideLoading();

}
