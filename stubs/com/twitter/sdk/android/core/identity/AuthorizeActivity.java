/* Stand-in for the Twitter kit, a sign-in service that no registry serves. */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.Twitter;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The authorize screen: a user name and an allow button; backing out gives RESULT_CANCELED. */
public class AuthorizeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Authorize " + Twitter.getAuthConfig().getConsumerKey() + " to use your account?");
        final EditText userName = new EditText(this);
        userName.setHint("User name");
        Button allow = new Button(this);
        allow.setText("Authorize app");
        allow.setOnClickListener(v -> allow(userName.getText().toString()));
        layout.addView(title);
        layout.addView(userName);
        layout.addView(allow);
        setContentView(layout);
    }

    private void allow(String userName) {
        // The id comes from the name alone here, unlike the Twitter kit, which gets the id and
        // token from Twitter.
        long userId = UUID.nameUUIDFromBytes(userName.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits()
                & Long.MAX_VALUE;
        setResult(RESULT_OK, new Intent()
                .putExtra("userName", userName)
                .putExtra("userId", userId)
                .putExtra("token", userId + "-" + UUID.randomUUID().toString().replace("-", ""))
                .putExtra("secret", UUID.randomUUID().toString().replace("-", "")));
        finish();
    }
}
