package co.brivedex.azhmanteb.Core.customViews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types its text out one character at a time, characterDelay milliseconds apart.
 */
public class Typewriter extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    private long characterDelay = 150;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length())
                handler.postDelayed(characterAdder, characterDelay);
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the view and starts typing the given text; a text still being typed is dropped.
     */
    public void animateText(CharSequence text) {
        fullText = text != null ? text : "";
        index = 0;
        setText("");
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, characterDelay);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
