/*
 * Shows one support ticket in a full-screen bottom sheet: its summary, author, date, description
 * and status, a paged list of replies, and a box for replying to or closing the ticket. The ticket
 * arrives serialized in the fragment arguments and is read in onCreate, before onCreateView builds
 * the views. All loading and sending goes through a SupportTicketsViewModel shared with the host
 * activity. The sheet calls its load, reply and close methods and reacts to the LiveData it
 * exposes. A successful reply reloads the replies and sets a flag, so the next list update scrolls
 * to the newest reply.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.SupportTicketRepliesAdapter;
import com.quavifen.nexnode.databinding.BottomsheetSupportTicketDetailBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.support.DataItem;
import com.quavifen.nexnode.viewmodels.SupportTicketsViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class SupportTicketDetailBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_TICKET = "ticket";

    private DataItem                         ticket;
    private BottomsheetSupportTicketDetailBinding binding;
    private SupportTicketsViewModel          viewModel;
    private SupportTicketRepliesAdapter      adapter;
    /**
     * Kept as a field because the loading observer resets it whenever a first page starts loading,
     * so its paging counts start over with that page.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private Context                          ctx;
    /**
     * Set after a reply succeeds, and cleared by the list observer once it has scrolled to the
     * last item.
     */
    private boolean                          scrollToBottomAfterUpdate = false;

    /**
     * The ticket travels as a Serializable in the arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static SupportTicketDetailBottomSheet newInstance(DataItem ticket) {
        SupportTicketDetailBottomSheet sheet = new SupportTicketDetailBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TICKET, ticket);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            ticket = (DataItem) getArguments().getSerializable(ARG_TICKET);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = BottomsheetSupportTicketDetailBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this sheet shares replies, loading and result state with
        // anything else in the activity that uses the same view model.
        viewModel = new ViewModelProvider(requireActivity()).get(SupportTicketsViewModel.class);

        // setupRecyclerView must run before observeViewModel, because the loading observer calls
        // resetState on the listener it creates. The load is started last, so the observers are
        // already attached.
        setupTicketInfo();
        setupRecyclerView();
        setupReplyBox();
        observeViewModel();

        // Load existing replies
        viewModel.loadReplies(ctx, ticket.getId());

        return binding.getRoot();
    }

    private void setupTicketInfo() {
        binding.ticketSummary.setText(ticket.getSummary() != null ? ticket.getSummary() : "-");
        binding.ticketOpenedBy.setText(ticket.getOpenedBy() != null ? ticket.getOpenedBy() : "-");

        if (ticket.getOpened() != null) {
            binding.ticketDate.setText(TimeHelper.getAbsoluteDate(TimeHelper.parseIso8601(ticket.getOpened()),
                    Locale.getDefault()));
        }

        // Description
        if (ticket.getDescription() != null && !ticket.getDescription().isEmpty()) {
            binding.ticketDescription.setText(ticket.getDescription());
            binding.ticketDescription.setVisibility(View.VISIBLE);
        }

        // Status dot + text
        String status = ticket.getStatus();
        // A null status matches none of the checks and gets the yellow dot, the same as any status
        // other than open, new or closed.
        int dotColor;
        if ("open".equalsIgnoreCase(status) || "new".equalsIgnoreCase(status)) {
            dotColor = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
        } else if ("closed".equalsIgnoreCase(status)) {
            dotColor = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
        } else {
            dotColor = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
        }
        binding.ticketStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, dotColor, 10));
        // Capitalizes only the first letter, so "open" becomes "Open".
        String statusText = status != null ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-";
        binding.ticketStatus.setText(statusText);

        // Hide reply/close box if closed
        boolean isClosed = "closed".equalsIgnoreCase(ticket.getStatus());
        binding.replyLayout.setVisibility(isClosed ? View.GONE : View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter = new SupportTicketRepliesAdapter(ctx, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.repliesList.setLayoutManager(layoutManager);
        binding.repliesList.setAdapter(adapter);

        // Asks for the next page when the user scrolls near the end. The view model tracks which
        // page comes next, so the page and count arguments are not used.
        scrollListener =
            new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    viewModel.loadRepliesNextPage(ctx);
                }
            };
        binding.repliesList.addOnScrollListener(scrollListener);
    }

    private void setupReplyBox() {
        binding.btnSend.setOnClickListener(v -> {
            // The input is trimmed before the check, so text made only of spaces counts as empty
            // and is not sent.
            String text = binding.replyInput.getText() != null
                ? binding.replyInput.getText().toString().trim() : "";
            if (TextUtils.isEmpty(text)) {
                Toasty.show(ctx, R.string.reply_required);
                return;
            }
            viewModel.replyToTicket(ctx, ticket.getId(), text);
        });

        // Closing asks for confirmation first. The neutral button has no listener, so it only
        // dismisses the dialog.
        binding.btnCloseTicket.setOnClickListener(v ->
            new MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.close)
                .setMessage(R.string.ticket_closed_msg)
                .setPositiveButton(R.string.close, (dialog, which) ->
                    viewModel.closeTicket(ctx, ticket.getId()))
                .setNeutralButton(R.string.cancel, null)
                .show()
        );
    }

    private void observeViewModel() {
        viewModel.getRepliesLoading().observe(getViewLifecycleOwner(), loading -> {
            // The first page of replies is loading: paging starts again with it.
            if (Boolean.TRUE.equals(loading)) scrollListener.resetState();
            binding.loadingIndicator.setVisibility(
                Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        });

        viewModel.getRepliesList().observe(getViewLifecycleOwner(), list -> {
            if (list == null) return;
            binding.loadingIndicator.setVisibility(View.GONE);
            adapter.updateList(list);
            // Scroll to newest (last item) after sending a reply
            if (scrollToBottomAfterUpdate && !list.isEmpty()) {
                binding.repliesList.scrollToPosition(list.size() - 1);
                scrollToBottomAfterUpdate = false;
            }
        });

        // The success value is cleared after handling because LiveData hands its latest value to
        // each new observer, and the activity-scoped view model outlives this sheet.
        viewModel.getReplySuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.reply_sent);
                binding.replyInput.setText("");
                // Force reload to show the new reply
                viewModel.loadReplies(ctx, ticket.getId());
                viewModel.clearReplySuccess();
                scrollToBottomAfterUpdate = true;
            }
        });

        viewModel.getCloseSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.ticket_closed);
                // Only the reply box is hidden here; the status dot and text keep showing the
                // status the sheet opened with.
                binding.replyLayout.setVisibility(View.GONE);
                viewModel.clearCloseSuccess();
            }
        });

        // Each error is shown once and then cleared, for the same reason as the success values.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            UIHelper.applyFullScreenSheetStyle((BottomSheetDialog) dialog, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
