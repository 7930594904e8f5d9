/*
 * Abstract data binding base for the permission screen. It keeps the three buttons, the check box
 * and thirteen ImageViews as public final fields, filled by a subclass in the exact order of the
 * constructor's parameters. Callers reach these views only through the fields, which are set once
 * during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGone;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  /**
   * Parameters are positional. A subclass that swaps two arguments of the same type, such as icon4
   * and icon5, compiles without error but puts each view in the other's field.
   */
  public PermissionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGone, TextView btnNext, TextView btnOk, CheckBox checkBox,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10, ImageView icon11,
      ImageView icon12, ImageView icon13, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order and never reassigned, so the views stay fixed for the
    // binding's lifetime.
    this.btnGone = btnGone;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
  }
}
