/*
 * Data-source contract for chat: fetch a conversation's messages and send one message, each
 * returned as an Observable that the caller schedules and subscribes to.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;

import io.reactivex.Observable;

public interface ChatRepository {
    Observable<ChatListResponse> getChatList(ChatListRequest body);

    Observable<SendChatResponse> sendChatToWorker(SendChatRequest body);
}
