// Stand-in for androidx.databinding.ObservableBoolean (the data binding runtime, which no registry
// serves): a boolean holder whose value its callers read and write directly.
package androidx.databinding;

public class ObservableBoolean {
    public boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }
}
