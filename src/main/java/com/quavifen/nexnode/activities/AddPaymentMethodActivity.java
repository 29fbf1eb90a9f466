/*
 * Collects a card number, CVV, expiry month and year and a default flag from the form, checks
 * connectivity and field formats, then posts them as a credit-card payment method through the
 * Retrofit API. onCreate wires the close button and the card-number formatter, then calls
 * checkForm, which only installs the submit listener. Each tap runs the validation and, if it
 * passes, calls processNewPaymentMethod. The submit button is disabled for each attempt and
 * re-enabled on every path except success, where the screen closes after a delay.
 */
package com.quavifen.nexnode.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivityAddPaymentMethodBinding;
import com.quavifen.nexnode.fragments.PaymentMethodsFragment;
import com.quavifen.nexnode.helpers.CreditCardFormatTextWatcher;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.payment_methods.CrudeData;
import com.quavifen.nexnode.models.payment_methods.CrudePaymentMethod;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPaymentMethodActivity extends BaseActivity {

    private ActivityAddPaymentMethodBinding binding;
    /**
     * Sent unchanged as the payment method type; nothing in this class assigns it another value.
     */
    private String type = "credit_card";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            applySystemBarInsets(binding.mainFrame);
        }

        binding.close.setOnClickListener(v -> finish());

        // Attached to the card-number field, which is the same field cc is read back from on
        // submit.
        CreditCardFormatTextWatcher mCreditCardFormatTextWatcher = new CreditCardFormatTextWatcher(binding.cc);
        binding.cc.addTextChangedListener(mCreditCardFormatTextWatcher);

        checkForm();
    }

    private void checkForm() {
        binding.addPaymentMethod.setOnClickListener(v -> {

            // Disabled first so a second tap can't send a duplicate request while this one is
            // validated or in flight; every failing branch below calls enableButton before it
            // ends.
            disableButton();

            String cc = Objects.requireNonNull(binding.cc.getText()).toString();
            String cvv = Objects.requireNonNull(binding.cvv.getText()).toString();
            boolean isDefault = binding.ccDefault.isChecked();

            // Connectivity is checked before the fields, so an offline user sees only the
            // no-connection message even when fields are empty.
            if (!Utils.isNetworkAvailable(this)) {
                Snackbar.info(this, getString(R.string.no_internet_connection));
                enableButton();
                return;
            }

            if (cc.isEmpty() || cvv.isEmpty()
                || Objects.requireNonNull(binding.month.getText()).toString().isEmpty()
                || Objects.requireNonNull(binding.year.getText()).toString().isEmpty()) {
                enableButton();
                Snackbar.info(this, getString(R.string.add_payment_fields_required));
            } else {

                // The length test runs first, so parseInt only ever sees two-character text: '07'
                // passes, '7' fails on length, and '13' and '00' fail the range tests.
                if (binding.month.getText().toString().length() != 2
                    || Integer.parseInt(binding.month.getText().toString()) > 12
                    || Integer.parseInt(binding.month.getText().toString()) < 1
                ) {
                    enableButton();
                    Snackbar.info(this, getString(R.string.month_digits));
                    return;
                }

                // Only the digit count is checked, with no range: '2030' passes, '30' fails.
                if (binding.year.getText().toString().length() != 4) {
                    enableButton();
                    Snackbar.info(this, getString(R.string.year_digits));
                    return;
                }

                // Month and year are parsed to ints here, so a month of '07' is sent as 7.
                processNewPaymentMethod(
                    cc, cvv,
                    Integer.parseInt(Objects.requireNonNull(binding.month.getText()).toString()),
                    Integer.parseInt(Objects.requireNonNull(binding.year.getText()).toString()),
                    isDefault
                );

            }

        });
    }

    private void processNewPaymentMethod(String cc, String cvv, int month, int year, boolean isDefault) {

        CrudeData data = new CrudeData();
        data.setCardNumber(cc);
        data.setCvv(cvv);
        data.setExpiryMonth(month);
        data.setExpiryYear(year);

        CrudePaymentMethod pm = new CrudePaymentMethod();
        pm.setData(data);
        pm.setIsDefault(isDefault);
        pm.setType(type);

        RetrofitClient.getApiInterface(ctx).addPaymentMethod(pm).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Only an exact 200 counts as success; any other code, including other 2xx codes,
                // falls through to the branches below.
                if (response.code() == 200) {
                    // Raises the shared static flag on PaymentMethodsFragment before this screen
                    // closes.
                    PaymentMethodsFragment.refFragment = true;
                    Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.payment_method_added));
                    // The button stays disabled on success, and the activity finishes 3000 ms
                    // later on the calling thread's looper, leaving the snackbar visible until
                    // then.
                    new Handler().postDelayed(AddPaymentMethodActivity.this::finish, 3000);
                } else if (response.code() == 400) {
                    enableButton();
                    Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.error_400));
                } else if (response.code() == 401) {
                    // not authorized
                    enableButton();
                    Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.not_authorized));
                } else if (response.code() == 403) {
                    // user is not allowed to perform this action
                    enableButton();
                    Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.access_forbidden_403));
                } else {
                    enableButton();
                    Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.generic_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // A transport failure, as opposed to an error status, also re-enables the button
                // so the user can submit again.
                enableButton();
                Snackbar.info(AddPaymentMethodActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }

    private void disableButton() {
        binding.addPaymentMethod.setEnabled(false);
        binding.addPaymentMethod.setAlpha(.7f);
    }

    private void enableButton() {
        binding.addPaymentMethod.setEnabled(true);
        binding.addPaymentMethod.setAlpha(1f);
    }

}
