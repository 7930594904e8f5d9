/*
 * Holds final references to a dialog's two text buttons and its icon image. The constructor sets
 * all three once, so a subclass must hand every view to super after mapping them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView dialogIcon;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton, TextView okButton, ImageView dialogIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.okButton = okButton;
    this.dialogIcon = dialogIcon;
  }
}
