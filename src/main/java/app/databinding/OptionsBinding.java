/*
 * Holds final references to a choice dialog's eight option rows, the radio button in each row, and
 * the cancel and ok texts, all set once in the constructor. Rows and buttons pair up by the
 * numeric suffix in their names, such as optionLayout20 with optionRadio20.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
  /**
   * These fields and the constructor parameters sort their suffixes as text, so 10, 12, 20, 25 and
   * 33 come before 5, 7 and 8.
   */
  @NonNull
  public final LinearLayout optionLayout10;

  @NonNull
  public final LinearLayout optionLayout12;

  @NonNull
  public final LinearLayout optionLayout20;

  @NonNull
  public final LinearLayout optionLayout25;

  @NonNull
  public final LinearLayout optionLayout33;

  @NonNull
  public final LinearLayout optionLayout5;

  @NonNull
  public final LinearLayout optionLayout7;

  @NonNull
  public final LinearLayout optionLayout8;

  /**
   * Each radio field pairs with the layout field that has the same suffix.
   */
  @NonNull
  public final RadioButton optionRadio10;

  @NonNull
  public final RadioButton optionRadio12;

  @NonNull
  public final RadioButton optionRadio20;

  @NonNull
  public final RadioButton optionRadio25;

  @NonNull
  public final RadioButton optionRadio33;

  @NonNull
  public final RadioButton optionRadio5;

  @NonNull
  public final RadioButton optionRadio7;

  @NonNull
  public final RadioButton optionRadio8;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  /**
   * Eighteen views of only three types arrive by position. Passing two LinearLayouts or two
   * RadioButtons in swapped order compiles and runs but pairs a row with the wrong field, so the
   * order here must match what the subclass passes.
   */
  public OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionLayout10, LinearLayout optionLayout12, LinearLayout optionLayout20,
      LinearLayout optionLayout25, LinearLayout optionLayout33, LinearLayout optionLayout5,
      LinearLayout optionLayout7, LinearLayout optionLayout8, RadioButton optionRadio10,
      RadioButton optionRadio12, RadioButton optionRadio20, RadioButton optionRadio25,
      RadioButton optionRadio33, RadioButton optionRadio5, RadioButton optionRadio7,
      RadioButton optionRadio8, TextView cancelText, TextView okText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout10 = optionLayout10;
    this.optionLayout12 = optionLayout12;
    this.optionLayout20 = optionLayout20;
    this.optionLayout25 = optionLayout25;
    this.optionLayout33 = optionLayout33;
    this.optionLayout5 = optionLayout5;
    this.optionLayout7 = optionLayout7;
    this.optionLayout8 = optionLayout8;
    this.optionRadio10 = optionRadio10;
    this.optionRadio12 = optionRadio12;
    this.optionRadio20 = optionRadio20;
    this.optionRadio25 = optionRadio25;
    this.optionRadio33 = optionRadio33;
    this.optionRadio5 = optionRadio5;
    this.optionRadio7 = optionRadio7;
    this.optionRadio8 = optionRadio8;
    this.cancelText = cancelText;
    this.okText = okText;
  }
}
