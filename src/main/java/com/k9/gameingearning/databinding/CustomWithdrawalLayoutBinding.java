/*
 * Gathers the views of the custom_withdrawal_layout layout, a CardView holding three text views,
 * an image view and a button, into final fields. inflate builds the tree and calls bind, which
 * looks up the five IDs in order, stops at the first one absent and reports it through a
 * NullPointerException; only when all five are found is an instance made. Field names keep the
 * capitalization of their view IDs.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class CustomWithdrawalLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final ImageView Via;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  /**
   * status is typed as a Button, so the layout must declare a Button or a subclass under this ID
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final Button status;

  private CustomWithdrawalLayoutBinding(@NonNull CardView rootView, @NonNull TextView Amount,
      @NonNull ImageView Via, @NonNull TextView date, @NonNull TextView details,
      @NonNull Button status) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Via = Via;
    this.date = date;
    this.details = details;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then carries no container layout
   * parameters.
   */
  @NonNull
  public static CustomWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_withdrawal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWithdrawalLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to the unfound ID, so the return below is reached
    // only when all five views exist.
    missingId: {
      id = R.id.Amount;
      TextView Amount = rootView.findViewById(id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Via;
      ImageView Via = rootView.findViewById(id);
      if (Via == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.status;
      Button status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new CustomWithdrawalLayoutBinding((CardView) rootView, Amount, Via, date, details,
          status);
    }
    // The resource name of that ID, in package:type/name form, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
