/*
 * Binds the custom_referral_layout view tree, whose root is a CardView, to a text view and a
 * button held as final fields. inflate builds the tree and passes it to bind, which fetches both
 * views by ID and throws a NullPointerException naming the first absent one, so a returned
 * instance never holds nulls.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

public final class CustomReferralLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final Button send;

  private CustomReferralLayoutBinding(@NonNull CardView rootView, @NonNull TextView postTitle,
      @NonNull Button send) {
    this.rootView = rootView;
    this.postTitle = postTitle;
    this.send = send;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static CustomReferralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_referral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReferralLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the shared error with id still
    // set to the missing view's ID.
    missingId: {
      id = R.id.post_title;
      TextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the bound root is some other view type.
      return new CustomReferralLayoutBinding((CardView) rootView, postTitle, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
