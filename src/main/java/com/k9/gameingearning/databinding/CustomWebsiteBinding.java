/*
 * Ties the custom_website layout, a CardView root holding an image view, two text views and a
 * button, to a set of final fields. inflate creates the tree and hands the root to bind; bind
 * resolves all four views by ID in field order and throws on the first one missing, so a returned
 * binding always has every view. CustomYoutubeBinding looks up the same four IDs with the same
 * types against a different layout.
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

public final class CustomWebsiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView featureImg;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final Button send;

  private CustomWebsiteBinding(@NonNull CardView rootView, @NonNull ImageView featureImg,
      @NonNull TextView postDate, @NonNull TextView postTitle, @NonNull Button send) {
    this.rootView = rootView;
    this.featureImg = featureImg;
    this.postDate = postDate;
    this.postTitle = postTitle;
    this.send = send;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_website, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWebsiteBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // After any break the variable id names the missing view, for the message built below the
    // block.
    missingId: {
      id = R.id.feature_img;
      ImageView featureImg = rootView.findViewById(id);
      if (featureImg == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = rootView.findViewById(id);
      if (postDate == null) {
        break missingId;
      }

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

      return new CustomWebsiteBinding((CardView) rootView, featureImg, postDate, postTitle, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
