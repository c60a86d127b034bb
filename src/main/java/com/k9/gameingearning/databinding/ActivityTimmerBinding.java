/*
 * Wraps the views of the activity_timmer layout in one object of final fields, so callers reach
 * each view without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which finds the five views by ID and throws if any is absent, so every instance
 * has all fields set.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.k9.gameingearning.R;

public final class ActivityTimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonStartPause;

  @NonNull
  public final TextView textViewCountdown;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityTimmerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView1, @NonNull Button buttonReset, @NonNull Button buttonStartPause,
      @NonNull TextView textViewCountdown) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView1 = adView1;
    this.buttonReset = buttonReset;
    this.buttonStartPause = buttonStartPause;
    this.textViewCountdown = textViewCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent still supplies
    // layout parameters, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_timmer, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimmerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID that was not found and skips the return, falling through
    // to the error below.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView1;
      AdView adView1 = rootView.findViewById(id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_start_pause;
      Button buttonStartPause = rootView.findViewById(id);
      if (buttonStartPause == null) {
        break missingId;
      }

      id = R.id.text_view_countdown;
      TextView textViewCountdown = rootView.findViewById(id);
      if (textViewCountdown == null) {
        break missingId;
      }

      // The cast means a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTimmerBinding((RelativeLayout) rootView, adView, adView1, buttonReset,
          buttonStartPause, textViewCountdown);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
