/*
 * View binding holder for an item with a RelativeLayout root, an ImageView thumbnail and two
 * TextViews. The constructor stores the given views, and getRoot returns the stored root layout as
 * the ViewBinding contract requires.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEnd;

  public ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbView,
      @NonNull TextView title, @NonNull TextView txtEnd) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.title = title;
    this.txtEnd = txtEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
