/*
 * Tests the login and sign up screen, which the splash screen reaches when no mobile is stored.
 * Empty fields are refused with a toast before any request. Server refusals arrive as toasts after
 * the reply. Only a successful sign up or login stores the mobile and opens MainActivity.
 */
package com.k9.gameingearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.k9.gameingearning.Activity.LoginActivity;
import com.k9.gameingearning.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    private LoginActivity fill(String name, String mobile, String password, String referral) {
        // With no mobile stored the splash screen starts LoginActivity, and the form is built from
        // that intent.
        LoginActivity login = launch(LoginActivity.class, start(null));
        type(login, R.id.nameBox, name);
        type(login, R.id.mobile, mobile);
        type(login, R.id.passwordBox, password);
        type(login, R.id.referral, referral);
        return login;
    }

    @Test
    public void signUpStoresTheMobileAndOpensMain() {
        LoginActivity login = fill("Neha", "9111111111", "pw", "9000000001");
        click(login, R.id.createNewBtn);
        Intent intent = next(login);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Sign up stores both the mobile and the name in the Mobile preferences.
        assertEquals("9111111111", app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Mobile", null));
        assertEquals("Neha", app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Name", null));
    }

    @Test
    public void emptyFieldsAreRefused() {
        // Only the sign up button checks the name; the login button is then used for the mobile
        // and password checks.
        LoginActivity login = fill("", "9111111111", "pw", "");
        click(login, R.id.createNewBtn);
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, "");
        click(login, R.id.loginBtn);
        assertEquals("Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, "9000000001");
        type(login, R.id.passwordBox, "");
        click(login, R.id.loginBtn);
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalsAreShownAndLoginWorks() {
        // 9000000001 is already registered, so sign up is refused before login is tried with the
        // wrong password.
        LoginActivity login = fill("Asha", "9000000001", "wrong", "");
        click(login, R.id.createNewBtn);
        waitFor(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        click(login, R.id.loginBtn);
        waitFor(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no mobile stored.
        assertNull(app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Mobile", null));
        type(login, R.id.passwordBox, "asha");
        click(login, R.id.loginBtn);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("9000000001", app.getSharedPreferences("Mobile", Context.MODE_PRIVATE).getString("Mobile", null));
    }
}
