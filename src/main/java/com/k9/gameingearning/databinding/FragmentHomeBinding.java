/*
 * Collects the 25 views of the fragment_home layout under a RelativeLayout root into final fields,
 * mixing plain widgets with a SliderView, a CircleImageView, a RecyclerView, a
 * HorizontalScrollView and three CardViews. inflate produces the view tree and passes its root to
 * bind; bind looks up every ID in the same order as the fields, stops at the first absent view and
 * throws a NullPointerException naming it. An instance is only made after all 25 lookups succeed,
 * so callers can use any field without a null check. Adding or removing a view means changing the
 * field, the constructor parameter, the lookup and the constructor call together.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.k9.gameingearning.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The RelativeLayout root comes from casting the view given to bind; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Mobilenumber;

  @NonNull
  public final ImageView help;

  @NonNull
  public final HorizontalScrollView hscroll;

  /**
   * SliderView comes from the autoimageslider library, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final SliderView imageSlider;

  /**
   * Typed as CircleImageView, so the view under the imageView3 ID must be that class or a subclass
   * for the lookup to succeed.
   */
  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notific;

  @NonNull
  public final TextView onlineNotific;

  @NonNull
  public final ImageView quiz;

  @NonNull
  public final TextView quizt;

  @NonNull
  public final ImageView scratch;

  @NonNull
  public final TextView scratcht;

  @NonNull
  public final CardView sliderCard;

  @NonNull
  public final ImageView spin;

  @NonNull
  public final TextView spint;

  @NonNull
  public final RecyclerView transrecyclar;

  @NonNull
  public final TextView ttext;

  /**
   * view2 and view3 are held as plain View, so any view type under those IDs is accepted; callers
   * must cast to reach subclass methods.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView web;

  @NonNull
  public final TextView webt;

  @NonNull
  public final CardView webview;

  @NonNull
  public final ImageView youtube;

  @NonNull
  public final TextView youtubet;

  @NonNull
  public final CardView youview;

  /**
   * Parameters follow the same order as the fields; since nine are TextViews and seven are
   * ImageViews, swapping two arguments of the same type would still compile but put views in the
   * wrong fields.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView Mobilenumber,
      @NonNull ImageView help, @NonNull HorizontalScrollView hscroll,
      @NonNull SliderView imageSlider, @NonNull CircleImageView imageView3, @NonNull TextView name,
      @NonNull ImageView notific, @NonNull TextView onlineNotific, @NonNull ImageView quiz,
      @NonNull TextView quizt, @NonNull ImageView scratch, @NonNull TextView scratcht,
      @NonNull CardView sliderCard, @NonNull ImageView spin, @NonNull TextView spint,
      @NonNull RecyclerView transrecyclar, @NonNull TextView ttext, @NonNull View view2,
      @NonNull View view3, @NonNull ImageView web, @NonNull TextView webt,
      @NonNull CardView webview, @NonNull ImageView youtube, @NonNull TextView youtubet,
      @NonNull CardView youview) {
    this.rootView = rootView;
    this.Mobilenumber = Mobilenumber;
    this.help = help;
    this.hscroll = hscroll;
    this.imageSlider = imageSlider;
    this.imageView3 = imageView3;
    this.name = name;
    this.notific = notific;
    this.onlineNotific = onlineNotific;
    this.quiz = quiz;
    this.quizt = quizt;
    this.scratch = scratch;
    this.scratcht = scratcht;
    this.sliderCard = sliderCard;
    this.spin = spin;
    this.spint = spint;
    this.transrecyclar = transrecyclar;
    this.ttext = ttext;
    this.view2 = view2;
    this.view3 = view3;
    this.web = web;
    this.webt = webt;
    this.webview = webview;
    this.youtube = youtube;
    this.youtubet = youtubet;
    this.youview = youview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent lends only its layout parameters, and the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips every later lookup, so only the first gap is ever reported: if online_notific
    // is absent, the first seven views are found, the eighth lookup breaks, and the message names
    // online_notific even when later views are also missing.
    missingId: {
      id = R.id.Mobilenumber;
      TextView Mobilenumber = rootView.findViewById(id);
      if (Mobilenumber == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.hscroll;
      HorizontalScrollView hscroll = rootView.findViewById(id);
      if (hscroll == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView3;
      CircleImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notific;
      ImageView notific = rootView.findViewById(id);
      if (notific == null) {
        break missingId;
      }

      id = R.id.online_notific;
      TextView onlineNotific = rootView.findViewById(id);
      if (onlineNotific == null) {
        break missingId;
      }

      id = R.id.quiz;
      ImageView quiz = rootView.findViewById(id);
      if (quiz == null) {
        break missingId;
      }

      id = R.id.quizt;
      TextView quizt = rootView.findViewById(id);
      if (quizt == null) {
        break missingId;
      }

      id = R.id.scratch;
      ImageView scratch = rootView.findViewById(id);
      if (scratch == null) {
        break missingId;
      }

      id = R.id.scratcht;
      TextView scratcht = rootView.findViewById(id);
      if (scratcht == null) {
        break missingId;
      }

      id = R.id.slider_card;
      CardView sliderCard = rootView.findViewById(id);
      if (sliderCard == null) {
        break missingId;
      }

      id = R.id.spin;
      ImageView spin = rootView.findViewById(id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.spint;
      TextView spint = rootView.findViewById(id);
      if (spint == null) {
        break missingId;
      }

      id = R.id.transrecyclar;
      RecyclerView transrecyclar = rootView.findViewById(id);
      if (transrecyclar == null) {
        break missingId;
      }

      id = R.id.ttext;
      TextView ttext = rootView.findViewById(id);
      if (ttext == null) {
        break missingId;
      }

      // The target type here is View, so this lookup can fail only by returning null, never by a
      // cast.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.web;
      ImageView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      id = R.id.webt;
      TextView webt = rootView.findViewById(id);
      if (webt == null) {
        break missingId;
      }

      id = R.id.webview;
      CardView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      id = R.id.youtubet;
      TextView youtubet = rootView.findViewById(id);
      if (youtubet == null) {
        break missingId;
      }

      id = R.id.youview;
      CardView youview = rootView.findViewById(id);
      if (youview == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order; the cast makes a root
      // that is not a RelativeLayout throw ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, Mobilenumber, help, hscroll,
          imageSlider, imageView3, name, notific, onlineNotific, quiz, quizt, scratch, scratcht,
          sliderCard, spin, spint, transrecyclar, ttext, view2, view3, web, webt, webview, youtube,
          youtubet, youview);
    }
    // getResourceName gives the ID in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
