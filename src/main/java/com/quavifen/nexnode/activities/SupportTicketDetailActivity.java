/*
 * Shows one support ticket built from intent extras and lists its replies through
 * SupportTicketRepliesViewModel, loading them page by page. The "id" extra is shared by reply
 * loading, the reply button that opens SupportTicketCrudeActivity in reply mode, and the close
 * action. SupportTicketCrudeActivity sets the static refReplies flag after a reply is posted, and
 * onResume then restarts loading at page 1. The fields page and resultLimit persist between calls;
 * the adapter's load-more callback advances page. Closing asks for confirmation, then calls the
 * API and, on success, flags the ticket list for refresh.
 */
package com.quavifen.nexnode.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.SupportTicketRepliesAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivitySupportTicketDetailsBinding;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.TimeUtils;
import com.quavifen.nexnode.viewmodels.SupportTicketRepliesViewModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportTicketDetailActivity extends BaseActivity {
    /**
     * Public and static so that SupportTicketCrudeActivity can set it after posting a reply;
     * onResume reads it and clears it.
     */
    public static boolean refReplies = false;
    private SupportTicketRepliesViewModel viewModel;
    private SupportTicketRepliesAdapter adapter;
    private ActivitySupportTicketDetailsBinding binding;
    /**
     * page starts at 1 and grows by one on each load-more. resultLimit is the page size, taken
     * from the account's maximum page limit.
     */
    private int id, page = 1, resultLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportTicketDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MainActivity.homeScreen = false;

        if (Build.VERSION.SDK_INT >= 30)
            applySystemBarInsetsForBottomAppBars(binding.mainFrame);

        viewModel = new ViewModelProvider(this).get(SupportTicketRepliesViewModel.class);
        resultLimit = getAccount().getMaxPageLimit();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SupportTicketDetailActivity.this));
        binding.bottomAppBar.setNavigationOnClickListener(view -> finish());

        // Defaults to 0 when the extra is absent. The same id is used to load replies, to reply
        // and to close the ticket.
        id = getIntent().getIntExtra("id", 0);
        binding.title.setText(getIntent().getStringExtra("summary"));
        binding.username.setText(getIntent().getStringExtra("username"));

        String description = getIntent().getStringExtra("description");

        // A null or empty description is replaced by the no_description text, set in italics
        // across its whole length.
        if (description == null || description.isEmpty()) {
            SpannableString spannableDescription = new SpannableString(getString(R.string.no_description));
            spannableDescription.setSpan(
                    new StyleSpan(Typeface.ITALIC),
                    0,
                    spannableDescription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            binding.description.setText(spannableDescription);
        } else {
            binding.description.setText(description);
        }

        // The "date" extra is required; requireNonNull throws if it is missing.
        binding.createdTime.setText(
                TimeUtils.customDateFormatDateOnly(
                        Objects.requireNonNull(getIntent().getStringExtra("date"))));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The "status" extra is required and compared ignoring letter case. A closed ticket hides
        // the first bottom-bar menu item and the reply button, and shows the bottom-bar title
        // instead.
        if (Objects.requireNonNull(getIntent().getStringExtra("status")).equalsIgnoreCase("closed")) {
            binding.bottomAppBar.getMenu().getItem(0).setVisible(false);
            binding.newReply.setVisibility(View.GONE);
            binding.bottomAppBarTitle.setVisibility(View.VISIBLE);
        } else {
            binding.bottomAppBarTitle.setVisibility(View.GONE);
        }

        // Opens the form in reply mode for this ticket. A successful post sets refReplies, so
        // onResume here reloads the list.
        binding.newReply.setOnClickListener(v -> {
            Intent intent = new Intent(ctx, SupportTicketCrudeActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("ticketState", "reply");
            ctx.startActivity(intent);
        });

        binding.bottomAppBar.setOnMenuItemClickListener(menuItem -> {
            int menuItemId = menuItem.getItemId();

            if (menuItemId == R.id.close) {
                // Only the positive button calls closeTicket; the neutral button just dismisses
                // the dialog.
                new MaterialAlertDialogBuilder(ctx)
                        .setTitle(R.string.close)
                        .setMessage(R.string.ticket_closed_msg)
                        .setPositiveButton(R.string.close, (dialog, which) ->
                                closeTicket())
                        .setNeutralButton(R.string.cancel, null)
                        .show();
            }
            // Returns false for every item, so the click is reported as not consumed.
            return false;
        });

        fetchDataAsync();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading restarts at page 1, and the flag is cleared so that later resumes without a new
        // reply do not reload again.
        if (refReplies) {
            page = 1;
            fetchDataAsync();
            refReplies = false;
        }
    }

    /**
     * Loads the replies of the ticket and observes them, paging further on demand.
     */
    private void fetchDataAsync() {
        binding.progressBar.setVisibility(View.VISIBLE);

        // Each emission builds a new adapter and listener and replaces the RecyclerView's adapter,
        // rather than updating the existing one.
        viewModel.getTicketReplies(ctx, id, resultLimit, page, this, binding.bottomAppBar)
                .observe(this, replies -> {
                    adapter = new SupportTicketRepliesAdapter(this, replies, this);
                    adapter.setLoadMoreListener(new SupportTicketRepliesAdapter.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // The next page number is computed before loadMore is called. For
                            // example, after the first load, page goes from 1 to 2 with the same
                            // resultLimit.
                            page += 1;
                            viewModel.loadMore(ctx, id, resultLimit, page, adapter, SupportTicketDetailActivity.this, binding.bottomAppBar);
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadFinished() {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    });

                    // The info card is shown only when there are replies. When there are none, the
                    // empty adapter is still attached and the card keeps its layout visibility.
                    if (adapter.getItemCount() > 0) {
                        binding.recyclerView.setAdapter(adapter);
                        binding.repliesInfoCard.setVisibility(View.VISIBLE);
                    } else {
                        adapter.notifyDataChanged();
                        binding.recyclerView.setAdapter(adapter);
                    }

                    // Hidden after every emission, including emissions that contain no replies.
                    binding.progressBar.setVisibility(View.GONE);
                });
    }

    /**
     * Closes ticket.
     */
    private void closeTicket() {
        RetrofitClient.getApiInterface(ctx)
                .closeSupportTicket(id)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        // Only 200 counts as closed. It hides the first menu item, as for a ticket
                        // that arrives already closed, and marks the ticket list for refresh.
                        if (response.code() == 200) {
                            binding.bottomAppBar.getMenu().getItem(0).setVisible(false);
                            SupportTicketsActivity.refTickets = true;
                            Snackbar.info(SupportTicketDetailActivity.this, binding.bottomAppBar, ctx.getString(R.string.ticket_closed));
                        } else if (response.code() == 401) {
                            Snackbar.info(SupportTicketDetailActivity.this, binding.bottomAppBar, getString(R.string.not_authorized));
                        } else if (response.code() == 403) {
                            Snackbar.info(SupportTicketDetailActivity.this, binding.bottomAppBar, getString(R.string.access_forbidden_403));
                        } else {
                            // Any other code, including 400, gets the generic message.
                            Snackbar.info(SupportTicketDetailActivity.this, binding.bottomAppBar, getString(R.string.generic_error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        // Network or conversion failure. The menu is left unchanged, so the user
                        // can try closing again.
                        Snackbar.info(SupportTicketDetailActivity.this, binding.bottomAppBar, getString(R.string.generic_server_response_error));
                    }
                });
    }
}
