/*
 * Binds the activity_my_profile layout: a save control, a user name label and input, a stats card
 * with morning, afternoon, evening and others rows and counts, padding containers, and an included
 * top bar. bind looks up sixteen children in a fixed order and wraps the top bar view in its own
 * PartTopBarBinding. Only then does it construct this object, and the first missing id aborts the
 * process with an exception naming that id. Both inflate overloads end in bind, and afterwards the
 * binding holds these references unchanged.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Unlike the root in the other layouts here, no public
   * field in this class points to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afternoonStats;

  @NonNull
  public final TextView alarmNameLabel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clPaddingDummy;

  @NonNull
  public final TextView eveningStats;

  @NonNull
  public final LinearLayout llyAfternoon;

  @NonNull
  public final LinearLayout llyEvening;

  @NonNull
  public final LinearLayout llyMorning;

  @NonNull
  public final LinearLayout llyOthers;

  @NonNull
  public final TextView morningStats;

  @NonNull
  public final TextView othersStats;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final ScrollView svPaddingDummy;

  /**
   * A nested binding built from the top_bar view, not a view itself. Its children are reached
   * through topBar's own fields rather than from this class.
   */
  @NonNull
  public final PartTopBarBinding topBar;

  @NonNull
  public final EditText userNameFieldInput;

  @NonNull
  public final TextView userNameFieldLabel;

  /**
   * Private; only bind calls it, after every lookup and the nested top-bar bind have completed.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afternoonStats, @NonNull TextView alarmNameLabel, @NonNull TextView btnSave,
      @NonNull ConstraintLayout clPaddingDummy, @NonNull TextView eveningStats,
      @NonNull LinearLayout llyAfternoon, @NonNull LinearLayout llyEvening,
      @NonNull LinearLayout llyMorning, @NonNull LinearLayout llyOthers,
      @NonNull TextView morningStats, @NonNull TextView othersStats, @NonNull CardView statsCard,
      @NonNull ScrollView svPaddingDummy, @NonNull PartTopBarBinding topBar,
      @NonNull EditText userNameFieldInput, @NonNull TextView userNameFieldLabel) {
    this.rootView = rootView;
    this.afternoonStats = afternoonStats;
    this.alarmNameLabel = alarmNameLabel;
    this.btnSave = btnSave;
    this.clPaddingDummy = clPaddingDummy;
    this.eveningStats = eveningStats;
    this.llyAfternoon = llyAfternoon;
    this.llyEvening = llyEvening;
    this.llyMorning = llyMorning;
    this.llyOthers = llyOthers;
    this.morningStats = morningStats;
    this.othersStats = othersStats;
    this.statsCard = statsCard;
    this.svPaddingDummy = svPaddingDummy;
    this.topBar = topBar;
    this.userNameFieldInput = userNameFieldInput;
    this.userNameFieldLabel = userNameFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the profile layout itself.
    // Attaching by hand afterwards needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.afternoon_stats;
      // Lookups search beneath rootView and return null when nothing matches. Each null breaks out
      // with id already set to the view that was sought.
      TextView afternoonStats = ViewBindings.findChildViewById(rootView, id);
      if (afternoonStats == null) {
        break missingId;
      }

      id = R.id.alarm_name_label;
      TextView alarmNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameLabel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clPaddingDummy;
      ConstraintLayout clPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (clPaddingDummy == null) {
        break missingId;
      }

      id = R.id.evening_stats;
      TextView eveningStats = ViewBindings.findChildViewById(rootView, id);
      if (eveningStats == null) {
        break missingId;
      }

      id = R.id.lly_afternoon;
      LinearLayout llyAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (llyAfternoon == null) {
        break missingId;
      }

      id = R.id.lly_evening;
      LinearLayout llyEvening = ViewBindings.findChildViewById(rootView, id);
      if (llyEvening == null) {
        break missingId;
      }

      id = R.id.lly_morning;
      LinearLayout llyMorning = ViewBindings.findChildViewById(rootView, id);
      if (llyMorning == null) {
        break missingId;
      }

      id = R.id.lly_others;
      LinearLayout llyOthers = ViewBindings.findChildViewById(rootView, id);
      if (llyOthers == null) {
        break missingId;
      }

      id = R.id.morning_stats;
      TextView morningStats = ViewBindings.findChildViewById(rootView, id);
      if (morningStats == null) {
        break missingId;
      }

      id = R.id.others_stats;
      TextView othersStats = ViewBindings.findChildViewById(rootView, id);
      if (othersStats == null) {
        break missingId;
      }

      id = R.id.stats_card;
      CardView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.svPaddingDummy;
      ScrollView svPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (svPaddingDummy == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because this id marks an included layout whose contents are bound
      // separately on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the last two lookups, so whatever PartTopBarBinding.bind does with the top bar
      // happens before user_name_field_input and user_name_field_label are checked.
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

      // The root is cast only here, after all sixteen lookups. A root of another type passes every
      // check and then fails here with ClassCastException.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, afternoonStats,
          alarmNameLabel, btnSave, clPaddingDummy, eveningStats, llyAfternoon, llyEvening,
          llyMorning, llyOthers, morningStats, othersStats, statsCard, svPaddingDummy,
          binding_topBar, userNameFieldInput, userNameFieldLabel);
    }
    // Example: if lly_evening is absent but everything before it is present, the chain stops
    // there. id then equals R.id.lly_evening, and the message ends with that resource's qualified
    // name, id/lly_evening.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
