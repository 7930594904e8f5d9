// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data binding runtime,
// which no registry serves): the text setter that bound layouts call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text == null ? "" : text, old == null ? "" : old)) return;
        view.setText(text);
    }
}
