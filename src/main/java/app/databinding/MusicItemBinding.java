/*
 * Declares typed references to a music row's thumbnail and to its apply, duration and name text
 * views. It also holds a @Bindable MusicModel field that subclasses fill through the abstract
 * setMusic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.models.MusicModel;

public abstract class MusicItemBinding extends ViewDataBinding {
  @Bindable
  public MusicModel mMusic;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  public MusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, TextView tvApply, TextView tvDuration, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.tvApply = tvApply;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  /**
   * Implementations decide how the model reaches the views. The parameter is marked nullable, so
   * they must handle a missing model.
   */
  public abstract void setMusic(@Nullable MusicModel music);
}
