/*
 * Builds and shows a one-button dialog from the values passed in: the message text, the button
 * label, an image loaded by Glide from img_url, and a click that closes the dialog and opens
 * btn_url. Each call creates a fresh Dialog, and the class keeps no state between calls.
 */
package com.k9.gameingearning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.k9.gameingearning.databinding.WelcomeLayoutBinding;

/**
 * Shows the server's welcome message with its image; the button opens the server's address.
 */
public class WelcomeDialog {

    public void showDialog(Activity activity, String message, String btn_url, String img_url, String btn_text) {
        Dialog dialog = new Dialog(activity);
        WelcomeLayoutBinding binding = WelcomeLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textDialog1.setText(message);
        binding.btnDialog1.setText(btn_text);
        Glide.with(activity).load(img_url).into(binding.a1);
        binding.btnDialog1.setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_VIEW lets the system choose the app that handles btn_url's scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(btn_url)));
        });
        dialog.show();
    }
}
