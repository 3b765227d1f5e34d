/*
 * Shows the login form, fills it from the account file an earlier session saved, sends the
 * credentials to the server and handles the reply. onCreate binds the fields before calling
 * loadAccounts, so loading always finds them set. The login button calls login, which sends a
 * "login" message through the injected Client. The reply is handled by the @Received methods
 * loginsucceed and loginfailed. Success copies the account into the injected User and replaces
 * this screen with MainActivity.
 */
package gameplay.casinomobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

/**
 * Login screen. Prefills the account MainActivity.saveAccounts stored in gameplay.dat (nickname,
 * password or an empty line, "1"/"0" for switch-to-left), sends "login" and opens MainActivity
 * on "loginsucceed".
 */
public class LoginActivity extends BaseActivity {
    /**
     * loginsucceed fills this player from the server's reply and this screen's fields.
     */
    @Inject User mPlayer;
    @Inject Client mClient;

    private EditText mNickname;
    private EditText mPassword;
    private CheckBox mRememberPassword;
    private CheckBox mSwitchToLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mNickname = (EditText) findViewById(R.id.nickname);
        mPassword = (EditText) findViewById(R.id.password);
        mRememberPassword = (CheckBox) findViewById(R.id.remember_password);
        mSwitchToLeft = (CheckBox) findViewById(R.id.switch_to_left);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        loadAccounts();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with detach in onStop, so the activity is attached to the client only while it is
        // started.
        mClient.attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mClient.detach(this);
    }

    private void loadAccounts() {
        try {
            // A missing file means nothing was saved yet and goes to the FileNotFoundException
            // branch; readLine returns null for any line the file lacks.
            BufferedReader in = new BufferedReader(new InputStreamReader(openFileInput("gameplay.dat")));
            String nickname = in.readLine();
            String password = in.readLine();
            String switchToLeft = in.readLine();
            in.close();

            mNickname.setText(nickname);
            mPassword.setText(password);
            // Remember-password is ticked only when a non-empty password was saved; an empty or
            // missing second line leaves it off.
            mRememberPassword.setChecked(password != null && !password.isEmpty());
            // Only the exact text "1" ticks switch-to-left; "0", null or anything else leaves it
            // off.
            mSwitchToLeft.setChecked("1".equals(switchToLeft));
        } catch (FileNotFoundException e) {
            // Nothing saved yet.
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void login() {
        // The nickname is trimmed, but the password is sent as typed, so spaces in it count.
        String nickname = mNickname.getText().toString().trim();
        String password = mPassword.getText().toString();

        // If either field is empty, a toast is shown and no message is sent.
        if (nickname.isEmpty() || password.isEmpty()) {
            showToast(getString(R.string.login_empty_fields));
            return;
        }

        Message msg = Message.create("login");
        msg.content.put("nickname", nickname);
        msg.content.put("password", password);
        // No reply is awaited here; the server's answer arrives later in loginsucceed or
        // loginfailed.
        mClient.send(msg);
    }

    @Received
    public void loginsucceed(Message msg) {
        // The id, nickname, token and balance come from the reply; the password and both options
        // come from this screen's fields and boxes.
        mPlayer.id = msg.content.get("id").asLong();
        mPlayer.nickname = msg.content.get("nickname").asText();
        mPlayer.token = msg.content.get("token").asText();
        mPlayer.balance = msg.content.get("balance").getDecimalValue();
        mPlayer.password = mPassword.getText().toString();
        mPlayer.savePassword = mRememberPassword.isChecked();
        mPlayer.switchToLeft = mSwitchToLeft.isChecked();
        mPlayer.loggedIn = true;

        // MainActivity stores the account (SaveAccountsEvent) once it is on the bus.
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so pressing back in MainActivity does not return
        // here.
        finish();
    }

    @Received
    public void loginfailed(Message msg) {
        // Configuration.error maps the server's error code to a string resource; a result of -1
        // falls back to the generic login_failed text.
        int error = Configuration.error(msg.content.get("error").asInt());
        showToast(getString(error != -1 ? error : R.string.login_failed));
    }
}
