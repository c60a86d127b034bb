/*
 * Gives typed, final access to the twenty-five looked-up views of the activity_spinner layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, which checks
 * each id in turn and calls the private constructor only once all are found. Views come from
 * several sources: framework widgets, androidx CardView and ConstraintLayout, Google Mobile Ads
 * AdView, and the LuckyWheelView from the app's own SpinWheel package. A missing id stops binding
 * with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.k9.gameingearning.R;
import com.k9.gameingearning.SpinWheel.LuckyWheelView;

public final class ActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout SpinResult;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AdView adViewresultbottom;

  @NonNull
  public final TextView earnedCoins;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final TextView score;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView spinBtn;

  @NonNull
  public final TextView spinDat;

  @NonNull
  public final CardView spinDone;

  @NonNull
  public final ConstraintLayout spinNon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout viewps;

  @NonNull
  public final LuckyWheelView wheelview;

  /**
   * Private, so every instance comes from bind with a non-null view for each parameter.
   */
  private ActivitySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SpinResult, @NonNull AdView adView, @NonNull AdView adView1,
      @NonNull AdView adView2, @NonNull AdView adView3, @NonNull AdView adViewresultbottom,
      @NonNull TextView earnedCoins, @NonNull Button exit, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView imgg, @NonNull TextView score,
      @NonNull Button shareBtn, @NonNull ImageView spinBtn, @NonNull TextView spinDat,
      @NonNull CardView spinDone, @NonNull ConstraintLayout spinNon, @NonNull TextView textView,
      @NonNull TextView textView13, @NonNull TextView textView8, @NonNull ConstraintLayout viewps,
      @NonNull LuckyWheelView wheelview) {
    this.rootView = rootView;
    this.SpinResult = SpinResult;
    this.adView = adView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adViewresultbottom = adViewresultbottom;
    this.earnedCoins = earnedCoins;
    this.exit = exit;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imgg = imgg;
    this.score = score;
    this.shareBtn = shareBtn;
    this.spinBtn = spinBtn;
    this.spinDat = spinDat;
    this.spinDone = spinDone;
    this.spinNon = spinNon;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.viewps = viewps;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its layout_ attributes
    // apply only after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated ConstraintLayout itself rather than the parent,
    // which the cast in bind relies on; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in character order of their names, which puts Spin_result first (uppercase
    // sorts before lowercase) and imageView10 before imageView6 ('1' before '6'); the first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.Spin_result;
      ConstraintLayout SpinResult = rootView.findViewById(id);
      if (SpinResult == null) {
        break missingId;
      }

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

      id = R.id.adView2;
      AdView adView2 = rootView.findViewById(id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adView3;
      AdView adView3 = rootView.findViewById(id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.adViewresultbottom;
      AdView adViewresultbottom = rootView.findViewById(id);
      if (adViewresultbottom == null) {
        break missingId;
      }

      id = R.id.earnedCoins;
      TextView earnedCoins = rootView.findViewById(id);
      if (earnedCoins == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgg;
      ImageView imgg = rootView.findViewById(id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // Example: if R.id.spinBtn were missing, the checks for Spin_result through shareBtn pass,
      // the block is left with id equal to R.id.spinBtn, and spin_dat onward is never looked up.
      id = R.id.spinBtn;
      ImageView spinBtn = rootView.findViewById(id);
      if (spinBtn == null) {
        break missingId;
      }

      id = R.id.spin_dat;
      TextView spinDat = rootView.findViewById(id);
      if (spinDat == null) {
        break missingId;
      }

      id = R.id.spin_done;
      CardView spinDone = rootView.findViewById(id);
      if (spinDone == null) {
        break missingId;
      }

      id = R.id.spin_non;
      ConstraintLayout spinNon = rootView.findViewById(id);
      if (spinNon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.viewps;
      ConstraintLayout viewps = rootView.findViewById(id);
      if (viewps == null) {
        break missingId;
      }

      id = R.id.wheelview;
      LuckyWheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed, and getRoot returns that same
      // object.
      return new ActivitySpinnerBinding((ConstraintLayout) rootView, SpinResult, adView, adView1,
          adView2, adView3, adViewresultbottom, earnedCoins, exit, imageView10, imageView12,
          imageView14, imageView6, imageView8, imgg, score, shareBtn, spinBtn, spinDat, spinDone,
          spinNon, textView, textView13, textView8, viewps, wheelview);
    }
    // Reached only through a break, so id holds the first missing view and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
