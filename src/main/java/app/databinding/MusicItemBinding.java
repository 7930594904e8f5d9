package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.models.MusicModel;

/**
 * Row holding a thumbnail and three texts, with one bindable MusicModel.
 */
public abstract class MusicItemBinding extends ViewDataBinding {
  @Bindable
  public MusicModel mMusic;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView durationText;

  public MusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, TextView titleText, TextView artistText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.artistText = artistText;
    this.durationText = durationText;
  }

  /**
   * Takes a nullable model, so null is an accepted value.
   */
  public abstract void setMusic(@Nullable MusicModel music);
}
