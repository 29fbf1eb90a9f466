package com.quavifen.nexnode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.main.MainApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, through the manifest's application and launcher against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final UserAccountsApi accounts = BaseApi.getInstance(app, UserAccountsApi.class);

    @Test
    public void firstStartAsksForATokenAndStoresTheAccountItChecks() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), next.getComponent().getClassName());

        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, next).setup().get();
        TextView token = add.findViewById(R.id.personal_token);
        TextInputLayout tokenLayout = add.findViewById(R.id.personal_token_layout);
        int stored = accounts.getCount();

        add.findViewById(R.id.add_account).performClick();
        assertEquals(add.getString(R.string.token_empty_error), String.valueOf(tokenLayout.getError()));
        assertEquals(stored, accounts.getCount());

        token.setText("revoked-token");
        add.findViewById(R.id.add_account).performClick();
        LinodeStubRule.await(() -> tokenLayout.getError() != null);
        assertEquals(add.getString(R.string.not_authorized), String.valueOf(tokenLayout.getError()));
        assertEquals(stored, accounts.getCount());

        token.setText(LinodeStubRule.TOKEN);
        add.findViewById(R.id.add_account).performClick();
        LinodeStubRule.await(add::isFinishing);
        assertEquals(LinodeStubRule.TOKEN, accounts.getAccountByEmail(LinodeStubRule.EMAIL).getToken());
        assertEquals(LinodeStubRule.EMAIL, app.currentAccount.getAccount().getUserEmail());
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.account_name_value);
        LinodeStubRule.await(() -> "Stub User".contentEquals(name.getText()));
        assertFalse(main.isFinishing());
    }
}
