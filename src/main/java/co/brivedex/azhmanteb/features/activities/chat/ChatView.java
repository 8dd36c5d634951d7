/*
 * Callbacks the chat presenter drives: list results, errors, the loading state of list loads, and
 * the start, end and result of a send; ChatActivity implements them.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse;
import co.brivedex.azhmanteb.Models.BaseModel.SendChatResponse;

import co.brivedex.azhmanteb.common.base.BaseView;

public interface ChatView extends BaseView<ChatPresenter> {
    void showChatList(ChatListResponse chatList);

    void showServerError();

    void showError(String error);

    void hideLoading();

    void showLoading();

    void onMessageSent(SendChatResponse response);

    void onSendStarted();

    void onSendFinished();
}
