/*
 * Provides one shared repository that forwards invite requests to ApiInterface.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.data.models.InviteFriendResponse;

import io.reactivex.Observable;

public class InviteRepositoryImpl implements InviteRepository {

    private static ApiInterface apiInterface;
    private static InviteRepositoryImpl instance;

    private InviteRepositoryImpl() {
    }

    /**
     * Only the first call stores api. Later calls return the existing instance and ignore their
     * argument.
     */
    public static InviteRepositoryImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new InviteRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<InviteFriendResponse> fetchInvite() {
        // Delegates to the client captured by the first getInstance call.
        return apiInterface.inviteFriend();
    }

}
