/*
 * Builds a settings screen whose buttons toggle the app-wide night mode, log out, or open web
 * pages and other in-app screens. It reads two preference files: "Mobile", which holds the
 * signed-in number under the key "Mobile", and "Home_Data", which holds the saved theme flag and
 * the addresses for policy, terms, FAQ and support. The theme button's label is set from the
 * stored "mode" when the view is built. After that, the label itself is the toggle's state, and
 * each click flips the night mode, the label and the stored flag together.
 */
package com.k9.gameingearning.Fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.k9.gameingearning.Activity.All;
import com.k9.gameingearning.Activity.LoginActivity;
import com.k9.gameingearning.databinding.FragmentSettingBinding;

public class SettingFragment extends Fragment {

    /**
     * Set in onCreateView, and every listener reaches its views through it.
     */
    FragmentSettingBinding binding;

    /**
     * preferences is the "Mobile" file and is used only by logout. preference is "Home_Data",
     * which listeners read again at click time, so they use whatever address is stored when
     * tapped.
     */
    SharedPreferences preferences, preference;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        preferences = getActivity().getSharedPreferences("Mobile", MODE_PRIVATE);
        preference = getActivity().getSharedPreferences("Home_Data", MODE_PRIVATE);
        // "1" means night mode is on, so the button offers "Light Mode". Any other value,
        // including the default "0" when the key is absent, shows "Dark Mode".
        String mode = preference.getString("mode", "0");
        if (mode.equals("1")) {
            binding.mode.setText("Light Mode");
        } else {
            binding.mode.setText("Dark Mode");
        }

        binding.logout.setOnClickListener(v -> {
            // Only the stored number key is removed before LoginActivity starts. This code does
            // not finish the current activity.
            preferences.edit().remove("Mobile").apply();
            Intent intent = new Intent(requireActivity().getApplicationContext(), LoginActivity.class);
            requireActivity().startActivity(intent);
        });


        binding.mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text is the only state compared here: "Dark Mode" means night mode
                // is currently off. Example: stored "0" gives the label "Dark Mode", and a click
                // sets MODE_NIGHT_YES, relabels to "Light Mode" and stores "1".
                if (binding.mode.getText().toString().equals("Dark Mode")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    binding.mode.setText("Light Mode");
                    // Writes to the same "Home_Data" file that onCreateView reads, so a rebuilt
                    // view shows the matching label. apply() saves asynchronously.
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("Home_Data", MODE_PRIVATE).edit();
                    editor.putString("mode", "1");
                    editor.apply();
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    binding.mode.setText("Dark Mode");
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("Home_Data", MODE_PRIVATE).edit();
                    editor.putString("mode", "0");
                    editor.apply();
                }
            }
        });

        // "faq" holds either the FAQ address or "1", which shows support in place of the FAQ.
        String faq = preference.getString("faq", "0");
        // An absent key yields "0", which takes the else branch, so support stays hidden and the
        // FAQ button is shown.
        if (faq.equals("1")) {
            binding.faq.setVisibility(View.GONE);
            binding.support.setOnClickListener(v -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(preference.getString("Admin", "0")));
                startActivity(browserIntent);
            });
        } else {
            binding.support.setVisibility(View.GONE);
        }

        binding.policy.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(preference.getString("policy", "0")));
            requireActivity().startActivity(browserIntent);
        });

        binding.terms.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(preference.getString("terms", "0")));
            requireActivity().startActivity(browserIntent);
        });
        binding.withdraw.setOnClickListener(v -> {
            // The withdraw and refer buttons both open All and name the screen to show in the
            // "View" extra.
            Intent allintent = new Intent(getContext(), All.class);
            allintent.putExtra("View", "Withdraw");
            requireActivity().startActivity(allintent);
        });
        binding.refer.setOnClickListener(v -> {
            Intent allintent = new Intent(getContext(), All.class);
            allintent.putExtra("View", "Referral");
            requireActivity().startActivity(allintent);
        });
        // Registered even when the FAQ view was hidden above, but it can only be tapped when that
        // view is visible.
        binding.faq.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(preference.getString("faq", "0")));
            requireActivity().startActivity(browserIntent);
        });

        return binding.getRoot();
    }
}
