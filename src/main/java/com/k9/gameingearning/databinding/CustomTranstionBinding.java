/*
 * Binds the custom_transtion layout, rooted at a ConstraintLayout, to two text views and an image
 * view. Callers get an instance from inflate or from bind on an existing view; bind checks all
 * three IDs in order and only then builds the object, so the fields are never null.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class CustomTranstionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView logoImg;

  /**
   * Only bind calls this, and only once all three lookups have succeeded.
   */
  private CustomTranstionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amtTxt,
      @NonNull TextView dateTxt, @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.amtTxt = amtTxt;
    this.dateTxt = dateTxt;
    this.logoImg = logoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTranstionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTranstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only shapes the root's layout
    // parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.custom_transtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTranstionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amt_txt;
      // findViewById searches rootView and its descendants; a view with this ID that is not a
      // TextView makes this assignment throw ClassCastException.
      TextView amtTxt = rootView.findViewById(id);
      if (amtTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      return new CustomTranstionBinding((ConstraintLayout) rootView, amtTxt, dateTxt, logoImg);
    }
    // Reached only through a break, so id is the first of the three IDs that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
