/*
 * Static setters that fill ChatActivity's three package-private dependency fields from outside the
 * class, which works because both classes share one package.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

public final class ChatActivityInjector {
    // Variable injection
    public static void setRequestManager(ChatActivity arg, RequestManager manager) {
        arg.requestManager = manager;
    }

    public static void setApiInterface(ChatActivity arg, ApiInterface manager) {
        arg.apiInterface = manager;
    }

    public static void setDataManager(ChatActivity arg, CurrencyProvider manager) {
        arg.dataManager = manager;
    }
}
