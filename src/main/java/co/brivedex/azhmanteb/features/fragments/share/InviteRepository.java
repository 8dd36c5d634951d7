package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.data.models.InviteFriendResponse;

import i.b.l_2;

/**
 * Supplies invite data to the presenter.
 */
public interface InviteRepository {

    /**
     * The presenter subscribes to this once per load and retries it on failure.
     */
    l_2<InviteFriendResponse> fetchInvite();
}
