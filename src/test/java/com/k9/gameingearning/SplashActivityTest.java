package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;

import com.k9.gameingearning.Activity.LoginActivity;
import com.k9.gameingearning.Activity.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void knownUserReachesMainWithSettingsStored() {
        Intent intent = start("9000000001");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        SharedPreferences mobile = app.getSharedPreferences("Mobile", 0);
        assertEquals("Asha", mobile.getString("Name", null));
        assertEquals("0", mobile.getString("Pic", null));
        SharedPreferences home = app.getSharedPreferences("Home_Data", 0);
        assertEquals(10, home.getInt("spin_1", 0));
        assertEquals(70, home.getLong("spin_7", 0));
        assertEquals("1000", home.getString("withdrawal_limit", null));
    }

    @Test
    public void noOrUnknownMobileReachesLogin() {
        assertEquals(LoginActivity.class.getName(), start(null).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), start("9999999999").getComponent().getClassName());
        assertEquals(null, app.getSharedPreferences("Mobile", 0).getString("Mobile", null));
    }
}
