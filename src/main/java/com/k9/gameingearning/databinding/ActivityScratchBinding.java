/*
 * Gives typed, final access to the views of the activity_scratch layout, so callers need no id
 * lookups of their own. Both inflate methods build the view tree and end in bind, and bind also
 * accepts a tree that was inflated elsewhere. bind looks up twenty-two ids in a fixed order and
 * calls the private constructor only after every lookup returns non-null, so each public field of
 * a built object holds a view. If any id is absent, no object is built and a NullPointerException
 * naming the first missing id is thrown.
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

import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.gms.ads.AdView;
import com.k9.gameingearning.R;

public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ScratchResult;

  @NonNull
  public final AdView adViewresultbottom;

  @NonNull
  public final AdView adViewscratchbottom;

  @NonNull
  public final AdView adViewscratchtop;

  @NonNull
  public final AdView adViewscratchvisitbottom;

  @NonNull
  public final AdView adViewscratchvisittop;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cheeee;

  @NonNull
  public final TextView earnedCoins;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView rewd;

  @NonNull
  public final TextView score;

  @NonNull
  public final ScratchView scratchcards;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout viewsc;

  /**
   * Private, so every instance comes from bind, which passes a checked, non-null view for each
   * parameter in field order.
   */
  private ActivityScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ScratchResult, @NonNull AdView adViewresultbottom,
      @NonNull AdView adViewscratchbottom, @NonNull AdView adViewscratchtop,
      @NonNull AdView adViewscratchvisitbottom, @NonNull AdView adViewscratchvisittop,
      @NonNull ImageView bgimg, @NonNull CardView cardView, @NonNull CardView cheeee,
      @NonNull TextView earnedCoins, @NonNull Button exit, @NonNull ImageView imageView6,
      @NonNull ImageView imageView9, @NonNull TextView rewd, @NonNull TextView score,
      @NonNull ScratchView scratchcards, @NonNull Button shareBtn, @NonNull TextView t1,
      @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView textView8,
      @NonNull ConstraintLayout viewsc) {
    this.rootView = rootView;
    this.ScratchResult = ScratchResult;
    this.adViewresultbottom = adViewresultbottom;
    this.adViewscratchbottom = adViewscratchbottom;
    this.adViewscratchtop = adViewscratchtop;
    this.adViewscratchvisitbottom = adViewscratchvisitbottom;
    this.adViewscratchvisittop = adViewscratchvisittop;
    this.bgimg = bgimg;
    this.cardView = cardView;
    this.cheeee = cheeee;
    this.earnedCoins = earnedCoins;
    this.exit = exit;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.rewd = rewd;
    this.score = score;
    this.scratchcards = scratchcards;
    this.shareBtn = shareBtn;
    this.t1 = t1;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.viewsc = viewsc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; false keeps the
    // inflater from attaching and makes it return the layout's root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_scratch, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root has the expected ids, but that root must be a ConstraintLayout or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the character order of the id names, so when several views are missing the
    // reported one is the earliest in that order; findViewById searches rootView and all its
    // descendants.
    missingId: {
      id = R.id.Scratch_result;
      ConstraintLayout ScratchResult = rootView.findViewById(id);
      if (ScratchResult == null) {
        break missingId;
      }

      id = R.id.adViewresultbottom;
      AdView adViewresultbottom = rootView.findViewById(id);
      if (adViewresultbottom == null) {
        break missingId;
      }

      id = R.id.adViewscratchbottom;
      AdView adViewscratchbottom = rootView.findViewById(id);
      if (adViewscratchbottom == null) {
        break missingId;
      }

      id = R.id.adViewscratchtop;
      AdView adViewscratchtop = rootView.findViewById(id);
      if (adViewscratchtop == null) {
        break missingId;
      }

      id = R.id.adViewscratchvisitbottom;
      AdView adViewscratchvisitbottom = rootView.findViewById(id);
      if (adViewscratchvisitbottom == null) {
        break missingId;
      }

      id = R.id.adViewscratchvisittop;
      AdView adViewscratchvisittop = rootView.findViewById(id);
      if (adViewscratchvisittop == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = rootView.findViewById(id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cheeee;
      CardView cheeee = rootView.findViewById(id);
      if (cheeee == null) {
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

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rewd;
      TextView rewd = rootView.findViewById(id);
      if (rewd == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // Example: if a layout lacked R.id.scratchcards, every check through score would pass, this
      // check would break out with id equal to R.id.scratchcards, and the lookups from shareBtn
      // onward would not run.
      id = R.id.scratchcards;
      ScratchView scratchcards = rootView.findViewById(id);
      if (scratchcards == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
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

      id = R.id.viewsc;
      ConstraintLayout viewsc = rootView.findViewById(id);
      if (viewsc == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, and the same object is what getRoot
      // later returns.
      return new ActivityScratchBinding((ConstraintLayout) rootView, ScratchResult,
          adViewresultbottom, adViewscratchbottom, adViewscratchtop, adViewscratchvisitbottom,
          adViewscratchvisittop, bgimg, cardView, cheeee, earnedCoins, exit, imageView6, imageView9,
          rewd, score, scratchcards, shareBtn, t1, textView, textView13, textView8, viewsc);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
