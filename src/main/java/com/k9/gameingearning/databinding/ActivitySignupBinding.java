/*
 * Gives typed, final access to the fourteen looked-up views of the activity_signup layout, whose
 * root is a ScrollView. inflate builds the tree and hands it to bind, which checks each id in a
 * fixed order and builds the object only when all are found. A missing id ends binding with a
 * NullPointerException naming the first absent view, so no partly filled object is ever returned.
 */
package com.k9.gameingearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.k9.gameingearning.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final Button createNewBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final TextView noref;

  @NonNull
  public final EditText otp;

  @NonNull
  public final EditText passwordBox;

  @NonNull
  public final TextView prvc;

  @NonNull
  public final EditText referral;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker ccp,
      @NonNull Button createNewBtn, @NonNull ImageView imageView, @NonNull Button loginBtn,
      @NonNull EditText mobile, @NonNull EditText nameBox, @NonNull TextView noref,
      @NonNull EditText otp, @NonNull EditText passwordBox, @NonNull TextView prvc,
      @NonNull EditText referral, @NonNull TextView terms, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.createNewBtn = createNewBtn;
    this.imageView = imageView;
    this.loginBtn = loginBtn;
    this.mobile = mobile;
    this.nameBox = nameBox;
    this.noref = noref;
    this.otp = otp;
    this.passwordBox = passwordBox;
    this.prvc = prvc;
    this.referral = referral;
    this.terms = terms;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own ScrollView
    // root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in character order of their names; example: if R.id.passwordBox were absent,
    // ccp through otp would pass and id would hold R.id.passwordBox when the block is left.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.createNewBtn;
      Button createNewBtn = rootView.findViewById(id);
      if (createNewBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.nameBox;
      EditText nameBox = rootView.findViewById(id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.noref;
      TextView noref = rootView.findViewById(id);
      if (noref == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      EditText passwordBox = rootView.findViewById(id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.prvc;
      TextView prvc = rootView.findViewById(id);
      if (prvc == null) {
        break missingId;
      }

      id = R.id.referral;
      EditText referral = rootView.findViewById(id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The last check; being typed View, this lookup can fail only by absence, never by view
      // class.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed.
      return new ActivitySignupBinding((ScrollView) rootView, ccp, createNewBtn, imageView, loginBtn,
          mobile, nameBox, noref, otp, passwordBox, prvc, referral, terms, textView2, view);
    }
    // Reached only through a break, with id holding the first missing view, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
