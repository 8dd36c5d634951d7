/*
 * Abstracts where invitation data comes from, returning an Observable that the presenter
 * subscribes to.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.data.models.InviteFriendResponse;

import io.reactivex.Observable;

public interface InviteRepository {

    Observable<InviteFriendResponse> fetchInvite();
}
