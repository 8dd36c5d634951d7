/*
 * Process-wide singleton that forwards both chat calls unchanged to the ApiInterface it was
 * created with.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;

import io.reactivex.Observable;

public class ChatRepositoryImpl implements ChatRepository {
    private static ChatRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private ChatRepositoryImpl() {
    }

    public static ChatRepositoryImpl getInstance(ApiInterface mApiInterface) {
        // The ApiInterface is stored only on first creation; later calls return the same instance
        // and their argument has no effect.
        if (instance == null) {
            apiInterface = mApiInterface;
            instance = new ChatRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ChatListResponse> getChatList(ChatListRequest body) {
        // The API observable is returned as is; threading and subscription are left to the
        // presenter.
        return apiInterface.getChatList(body);
    }

    @Override
    public Observable<SendChatResponse> sendChatToWorker(SendChatRequest body) {
        return apiInterface.sendChatToWorker(body);
    }
}
