/*
 * Feeds the trimmed token to AddAccountViewModel and reacts to the three LiveData streams it
 * exposes. A loading flag shows the spinner and locks the button, an added flag opens
 * MainActivity, and an error string is placed under the field. The update mode is read once from
 * the launching intent and decides both the button text and the success toast.
 */
package com.quavifen.nexnode.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ActivityAddAccountBinding;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.viewmodels.AddAccountViewModel;

import java.util.Objects;

/**
 * Sign-in with a Linode personal access token: the token is checked against the API, the account
 * stored and made active, and the main screen opened. With the extra action "update_token" the
 * token replaces the stored one of the account with the same email.
 */
public class AddAccountActivity extends BaseActivity {

    private ActivityAddAccountBinding binding;
    private AddAccountViewModel viewModel;
    private boolean isUpdateToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applySystemBarInsets(binding.mainFrame);

        // The constant goes first so that a missing "action" extra simply means adding an account.
        isUpdateToken = "update_token".equals(getIntent().getStringExtra("action"));
        if (isUpdateToken) binding.addAccount.setText(R.string.update_token);

        viewModel = new ViewModelProvider(this).get(AddAccountViewModel.class);

        binding.addAccount.setOnClickListener(v -> {
            // Trimming makes a token of only spaces count as empty, so it is refused before any
            // request is made.
            String token = Objects.requireNonNull(binding.personalToken.getText()).toString().trim();
            if (token.isEmpty()) {
                binding.personalTokenLayout.setError(getString(R.string.token_empty_error));
                return;
            }
            // Clears an earlier error so that a retry starts with an empty error line.
            binding.personalTokenLayout.setError(null);
            viewModel.setupAccount(ctx, token, isUpdateToken);
        });

        viewModel.getIsLoading().observe(this, loading -> {
            binding.loadingIndicator.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            binding.addAccount.setEnabled(!Boolean.TRUE.equals(loading));
        });

        viewModel.getAccountAdded().observe(this, added -> {
            if (!Boolean.TRUE.equals(added)) return;
            Toasty.show(ctx, isUpdateToken ? R.string.token_updated_success : R.string.account_added_success);
            // The two flags start MainActivity as a fresh task and drop this screen and anything
            // under it, so Back does not return to the form.
            startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });

        viewModel.getError().observe(this, error -> {
            if (error == null) return;
            // The key "email_mismatch" gets its own message; any other error goes through
            // ErrorHandler.
            String message = "email_mismatch".equals(error)
                    ? getString(R.string.email_mismatch_error)
                    : ErrorHandler.resolveError(ctx, error, null);
            binding.personalTokenLayout.setError(message);
            // Clearing after display, together with the null check above, keeps the same error
            // from being shown again when the observer receives the stream's latest value anew.
            viewModel.clearError();
        });
    }
}
