/*
 * Builds a dialog from the help layout for the given activity, puts the help text in its text view
 * and shows it at once; its button first dismisses the dialog, then starts a view intent for the
 * Admin string parsed as a Uri.
 */
package com.k9.gameingearning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.k9.gameingearning.databinding.HelpLayoutBinding;

/**
 * Shows the server's help text; the button opens the Admin address.
 */
public class help_ViewDialog {

    public void showDialog(Activity activity, String helptext, String Admin) {
        Dialog dialog = new Dialog(activity);
        HelpLayoutBinding binding = HelpLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textDialog.setText(helptext);
        binding.btnDialog.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Admin)));
        });
        dialog.show();
    }
}
