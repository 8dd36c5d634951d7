package co.brivedex.azhmanteb.Sheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.brivedex.keetcars.R;

/**
 * Shows a message (which may carry HTML tags, such as the payment confirmation's bold amount)
 * with one button. Pressing the button closes the sheet and tells the listener
 * through onConfirmed; closing the sheet any other way (back, tap outside) tells it through
 * onSheetDismissed.
 */
public class ShowMessageSheet extends BaseSheet {

    private Listener listener;
    private boolean confirmed;

    public static ShowMessageSheet newInstance(String message, String buttonText, Listener listener) {
        ShowMessageSheet sheet = new ShowMessageSheet();
        Bundle args = new Bundle();
        args.putString("String", message);
        args.putString("String2", buttonText);
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_show_message;
    }

    @Override
    public void initViews(View view) {
        TextView txtMessage = view.findViewById(R.id.txtSheetMessage);
        Button btnConfirm = view.findViewById(R.id.btnSheetConfirm);
        if (getArguments() != null) {
            txtMessage.setText(Html.fromHtml(getArguments().getString("String", "")));
            String buttonText = getArguments().getString("String2");
            // Without a text of its own the button keeps its layout word.
            if (buttonText != null && buttonText.length() > 0) btnConfirm.setText(buttonText);
        }
        btnConfirm.setOnClickListener(v -> {
            confirmed = true;
            dismiss();
            if (listener != null) listener.onConfirmed();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!confirmed && listener != null) listener.onSheetDismissed();
    }

    /**
     * Implemented by the screen that opens the sheet.
     */
    public interface Listener {
        /**
         * The sheet was closed without its button being pressed.
         */
        void onSheetDismissed();

        /**
         * The sheet's button was pressed (the sheet is already closing).
         */
        void onConfirmed();
    }
}
