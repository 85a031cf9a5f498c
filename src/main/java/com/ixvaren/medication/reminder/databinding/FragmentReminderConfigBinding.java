/*
 * Holds typed references to the views of the fragment_reminder_config layout, so callers do not
 * have to look each one up. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can call bind on a view that is already inflated. bind finds each required
 * child by id in a fixed order and binds the included top bar through PartTopBarBinding. It throws
 * a NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null view. All fields are final and set once by the private constructor.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.reminder.RepeatList;

public final class FragmentReminderConfigBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaddingDummy;

  @NonNull
  public final LinearLayout llyType;

  @NonNull
  public final Spinner sType;

  @NonNull
  public final RelativeLayout soundSettings;

  @NonNull
  public final ScrollView svPaddingDummy;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView timePickerLabelRepeat;

  /**
   * The lookup is generic, so the assignment casts to RepeatList: a view of another class under
   * this id fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RepeatList timePickerRepeats;

  @NonNull
  public final SwitchCompat timePickerSound;

  @NonNull
  public final TextView timePickerSubmit;

  @NonNull
  public final SwitchCompat timePickerVibration;

  /**
   * This is not a view but the binding of the included top bar layout, built from the view with id
   * top_bar, so its children are reached as topBar.topBarBackBtn and so on.
   */
  @NonNull
  public final PartTopBarBinding topBar;

  @NonNull
  public final EditText userNameFieldInput;

  @NonNull
  public final TextView userNameFieldLabel;

  @NonNull
  public final RelativeLayout vibrationSettings;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores them.
   */
  private FragmentReminderConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaddingDummy, @NonNull LinearLayout llyType,
      @NonNull Spinner sType, @NonNull RelativeLayout soundSettings,
      @NonNull ScrollView svPaddingDummy, @NonNull TimePicker timePicker,
      @NonNull TextView timePickerLabelRepeat, @NonNull RepeatList timePickerRepeats,
      @NonNull SwitchCompat timePickerSound, @NonNull TextView timePickerSubmit,
      @NonNull SwitchCompat timePickerVibration, @NonNull PartTopBarBinding topBar,
      @NonNull EditText userNameFieldInput, @NonNull TextView userNameFieldLabel,
      @NonNull RelativeLayout vibrationSettings) {
    this.rootView = rootView;
    this.clPaddingDummy = clPaddingDummy;
    this.llyType = llyType;
    this.sType = sType;
    this.soundSettings = soundSettings;
    this.svPaddingDummy = svPaddingDummy;
    this.timePicker = timePicker;
    this.timePickerLabelRepeat = timePickerLabelRepeat;
    this.timePickerRepeats = timePickerRepeats;
    this.timePickerSound = timePickerSound;
    this.timePickerSubmit = timePickerSubmit;
    this.timePickerVibration = timePickerVibration;
    this.topBar = topBar;
    this.userNameFieldInput = userNameFieldInput;
    this.userNameFieldLabel = userNameFieldLabel;
    this.vibrationSettings = vibrationSettings;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout, for adding to a hierarchy
   * or using as a screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentReminderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, which
    // bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reminder_config, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child below rootView is present; otherwise it
   * throws.
   */
  @NonNull
  public static FragmentReminderConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, with id still
    // holding the id that failed; reaching the return means every lookup succeeded. Checks run in
    // the listed order, so only the first missing id is reported: if time_picker is absent, the
    // message names it even when later views are also missing.
    missingId: {
      id = R.id.clPaddingDummy;
      ConstraintLayout clPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (clPaddingDummy == null) {
        break missingId;
      }

      id = R.id.lly_type;
      LinearLayout llyType = ViewBindings.findChildViewById(rootView, id);
      if (llyType == null) {
        break missingId;
      }

      id = R.id.s_type;
      Spinner sType = ViewBindings.findChildViewById(rootView, id);
      if (sType == null) {
        break missingId;
      }

      id = R.id.sound_settings;
      RelativeLayout soundSettings = ViewBindings.findChildViewById(rootView, id);
      if (soundSettings == null) {
        break missingId;
      }

      id = R.id.svPaddingDummy;
      ScrollView svPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (svPaddingDummy == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker_label_repeat;
      TextView timePickerLabelRepeat = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLabelRepeat == null) {
        break missingId;
      }

      id = R.id.time_picker_repeats;
      RepeatList timePickerRepeats = ViewBindings.findChildViewById(rootView, id);
      if (timePickerRepeats == null) {
        break missingId;
      }

      id = R.id.time_picker_sound;
      SwitchCompat timePickerSound = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSound == null) {
        break missingId;
      }

      id = R.id.time_picker_submit;
      TextView timePickerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSubmit == null) {
        break missingId;
      }

      id = R.id.time_picker_vibration;
      SwitchCompat timePickerVibration = ViewBindings.findChildViewById(rootView, id);
      if (timePickerVibration == null) {
        break missingId;
      }

      // The top bar is found as a plain View and then bound as a nested layout;
      // PartTopBarBinding.bind throws its own missing-view error for its children before the ids
      // below are checked.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      PartTopBarBinding binding_topBar = PartTopBarBinding.bind(topBar);

      id = R.id.user_name_field_input;
      EditText userNameFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameFieldInput == null) {
        break missingId;
      }

      id = R.id.user_name_field_label;
      TextView userNameFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameFieldLabel == null) {
        break missingId;
      }

      id = R.id.vibration_settings;
      RelativeLayout vibrationSettings = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentReminderConfigBinding((ConstraintLayout) rootView, clPaddingDummy,
          llyType, sType, soundSettings, svPaddingDummy, timePicker, timePickerLabelRepeat,
          timePickerRepeats, timePickerSound, timePickerSubmit, timePickerVibration, binding_topBar,
          userNameFieldInput, userNameFieldLabel, vibrationSettings);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
