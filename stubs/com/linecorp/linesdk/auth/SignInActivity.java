/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

/** The sign-in screen: an account name and a sign-in button; backing out gives RESULT_CANCELED. */
public class SignInActivity extends Activity {

    static final String CHANNEL_ID = "channelId";
    static final String BROWSER = "browser";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getBooleanExtra(BROWSER, false)
                ? "Sign in to LINE in the browser" : "Sign in with the LINE app");
        final EditText name = new EditText(this);
        name.setHint("Account name");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn(name.getText().toString()));
        layout.addView(title);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }

    private void signIn(String name) {
        LineApiClient client = new LineApiClientBuilder(this, getIntent().getStringExtra(CHANNEL_ID)).build();
        client.signIn(name);
        LineAccessToken token = client.getCurrentAccessToken().getResponseData();
        LineProfile profile = client.getProfile().getResponseData();
        setResult(RESULT_OK, new Intent()
                .putExtra("accessToken", token.getAccessToken())
                .putExtra("expiresIn", token.getExpiresInMillis())
                .putExtra("issuedAt", token.getIssuedClientTimeMillis())
                .putExtra("userId", profile.getUserId())
                .putExtra("displayName", profile.getDisplayName())
                .putExtra("statusMessage", profile.getStatusMessage()));
        finish();
    }
}
