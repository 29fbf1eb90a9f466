/*
 * Opens a new support ticket or posts a reply to an existing one, depending on the "ticketState"
 * intent extra. onCreate picks the mode and wires the submit button. The click handler disables
 * the button, checks the network and the input, then calls ticketCrude, which sends the matching
 * request through RetrofitClient asynchronously. On a 200 response it sets a static refresh flag
 * on another screen and closes itself after a delay. Every other outcome re-enables the button so
 * the user can retry.
 */
package com.quavifen.nexnode.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivitySupportTicketCrudeBinding;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.support.CrudeSupportTickets;
import com.quavifen.nexnode.models.support.Support;
import com.quavifen.nexnode.models.support.replies.Replies;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportTicketCrudeActivity extends BaseActivity {
    private ActivitySupportTicketCrudeBinding binding;
    private int id;
    /**
     * Set only in onCreate. It decides both which fields the click handler validates and which
     * request ticketCrude builds.
     */
    private boolean isReplyMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportTicketCrudeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MainActivity.homeScreen = false;

        if (Build.VERSION.SDK_INT >= 30)
            applySystemBarInsets(binding.mainFrame);

        binding.close.setOnClickListener(v -> finish());

        // A value of "reply", in any letter case, switches to reply mode; any other value keeps
        // the new-ticket form.
        if (getIntent().getStringExtra("ticketState").equalsIgnoreCase("reply")) {
            // Defaults to 0 when no "id" extra is passed. The id is shown in the header and is the
            // target of the reply request.
            id = getIntent().getIntExtra("id", 0);
            // Replies have no title, so the title field is hidden and its value is not validated
            // below.
            binding.titleLayout.setVisibility(View.GONE);
            binding.headerTitle.setText(getString(R.string.reply_to_ticket, id));
            binding.openTicket.setText(getString(R.string.reply));
            isReplyMode = true;
        }

        binding.openTicket.setOnClickListener(view -> {
            // Disabled before any check so that repeated taps cannot queue duplicate requests;
            // every early return below re-enables it.
            disableButton();
            String title = Objects.requireNonNull(binding.title.getText()).toString();
            String description = Objects.requireNonNull(binding.description.getText()).toString();

            if (!Utils.isNetworkAvailable(this)) {
                Snackbar.info(this, getString(R.string.no_internet_connection));
                enableButton();
                return;
            }

            // Reply mode needs only a description. For example, an empty title with the
            // description "It still fails" passes here but would be rejected for a new ticket.
            if (isReplyMode) {
                if (description.isEmpty()) {
                    enableButton();
                    Snackbar.info(this, getString(R.string.reply_empty));
                    return;
                }
            } else {
                if (description.isEmpty() || title.isEmpty()) {
                    enableButton();
                    Snackbar.info(this, getString(R.string.all_fields_required));
                    return;
                }
            }

            // The title is passed in both modes but is used only when opening a new ticket.
            ticketCrude(title, description);
        });
    }

    /**
     * Posts a reply to the ticket in reply mode, otherwise opens a new support ticket
     * with the provided summary (title) and description.
     *
     * @param title       summary of issue referenced.
     * @param description description of issue referenced.
     */
    private void ticketCrude(String title, String description) {
        // Ticket replies crude.
        if (isReplyMode) {
            // Only the description is set for a reply; the summary stays unset.
            CrudeSupportTickets crudeReply = new CrudeSupportTickets();
            crudeReply.setDescription(description);

            RetrofitClient.getApiInterface(ctx)
                    .replyToSupportTicket(id, crudeReply)
                    .enqueue(new Callback<Replies>() {
                        @Override
                        public void onResponse(@NonNull Call<Replies> call, @NonNull Response<Replies> response) {
                            if (response.code() == 200) {
                                // Static flag that SupportTicketDetailActivity.onResume reads to
                                // reload its replies from page 1 when the user returns.
                                SupportTicketDetailActivity.refReplies = true;
                                Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.reply_posted));

                                // The button stays disabled through the 3000 ms wait, so no second
                                // request can be sent before the screen closes.
                                new Handler().postDelayed(() -> finish(), 3000);
                            } else if (response.code() == 400) {
                                enableButton();
                                Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.error_400));
                            } else if (response.code() == 401) {
                                enableButton();
                                Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.not_authorized));
                            } else if (response.code() == 403) {
                                enableButton();
                                Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.access_forbidden_403));
                            } else {
                                enableButton();
                                Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.generic_error));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Replies> call, @NonNull Throwable t) {
                            // Retrofit calls this on network or conversion failure; the button is
                            // re-enabled so the user can submit again.
                            enableButton();
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.generic_server_response_error));
                        }
                    });

            // Stops reply mode from falling through and also opening a new ticket.
            return;
        }

        // Tickets crude.
        CrudeSupportTickets crudeTicket = new CrudeSupportTickets();
        crudeTicket.setSummary(title);
        crudeTicket.setDescription(description);

        RetrofitClient.getApiInterface(ctx)
                .openSupportTicket(crudeTicket)
                .enqueue(new Callback<Support>() {
                    @Override
                    public void onResponse(@NonNull Call<Support> call, @NonNull Response<Support> response) {
                        if (response.code() == 200) {
                            // Sets the static refTickets flag on SupportTicketsActivity, in the
                            // same way refReplies is set for the detail screen.
                            SupportTicketsActivity.refTickets = true;
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.ticket_opened));

                            new Handler().postDelayed(() -> finish(), 3000);
                        } else if (response.code() == 400) {
                            enableButton();
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.error_400));
                        } else if (response.code() == 401) {
                            enableButton();
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.not_authorized));
                        } else if (response.code() == 403) {
                            enableButton();
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.access_forbidden_403));
                        } else {
                            enableButton();
                            Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.generic_error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Support> call, @NonNull Throwable t) {
                        enableButton();
                        Snackbar.info(SupportTicketCrudeActivity.this, getString(R.string.generic_server_response_error));
                    }
                });
    }

    // Disable button, stops sending multiple same request at the same time.
    private void disableButton() {
        // Alpha 0.5 is the visual cue for the disabled state; enableButton restores it to 1.
        binding.openTicket.setEnabled(false);
        binding.openTicket.setAlpha(0.5f);
    }

    // Enable button if Http request results in failure.
    private void enableButton() {
        binding.openTicket.setEnabled(true);
        binding.openTicket.setAlpha(1f);
    }
}
