/*
 * Presenter contract for the chat screen: load a conversation's messages and send one message,
 * beside the BasePresenter lifecycle calls.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import co.brivedex.azhmanteb.Models.BaseModel.ChatListRequest;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatRequest;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface ChatPresenter extends BasePresenter {
    void loadChatList(ChatListRequest body);

    void sendChat(SendChatRequest request);
}
