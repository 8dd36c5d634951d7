/*
 * Binds ChatActivity's annotated fields to views found under a source view and loads its two title
 * strings. The constructor looks up every view by id and fails when one is missing or has the
 * wrong type; unbind releases the views and may run only once.
 */
package co.brivedex.azhmanteb.features.activities.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;


    /**
     * Views are searched from source, and the Context for the strings comes from the same view.
     */
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        // empty_view is fetched as a plain View, so no type check is made for it, unlike the
        // fields below.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source,  R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source,  R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source,  R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source,  R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.rvChat = Utils.findRequiredViewAsType(source,  R.id.reyclerview_message_list, "field 'rvChat'", RecyclerView.class);
        target.fb_goBottom = Utils.findRequiredViewAsType(source,  R.id.fb_goBottom, "field 'fb_goBottom'", FloatingActionButton.class);
        target.imgSend = Utils.findRequiredViewAsType(source,  R.id.img_send, "field 'imgSend'", ImageView.class);
        target.edtChatbox = Utils.findRequiredViewAsType(source,  R.id.edt_chatbox, "field 'edtChatbox'", EditText.class);
        target.LoadingChat = Utils.findRequiredViewAsType(source,  R.id.LoadingChat, "field 'LoadingChat'", AVLoadingIndicatorView.class);
        target.LoadingView = Utils.findRequiredViewAsType(source,  R.id.LoadingView, "field 'LoadingView'", AVLoadingIndicatorView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are resolved once at bind time from the source view's resources.
        target.titleChat = res.getString(R.string.chat);
        target.titleChatSup = res.getString(R.string.chatSupport);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind throws, since the target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are cleared; titleChat and titleChatSup keep their values.
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.rvChat = null;
        target.fb_goBottom = null;
        target.imgSend = null;
        target.edtChatbox = null;
        target.LoadingChat = null;
        target.LoadingView = null;
    }
}
