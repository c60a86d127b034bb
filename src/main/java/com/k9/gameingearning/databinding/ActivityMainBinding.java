/*
 * Binds the activity_main layout, whose LinearLayout root holds the bottomBar and the content
 * FrameLayout, by finding both views once and keeping them as fields. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id and throws
 * when one is missing.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Holds the views of the activity_main layout: the container the fragments go into and the
 * bottom bar, under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final FrameLayout content;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull SmoothBottomBar bottomBar,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent requires a non-null parent. The layout is inflated unattached and added here,
    // so bind receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. The lines after the block turn that id into its resource name for the exception.
    // bottomBar is checked first, so when both views are missing only bottomBar is reported.
    missingId: {
      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other view throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
