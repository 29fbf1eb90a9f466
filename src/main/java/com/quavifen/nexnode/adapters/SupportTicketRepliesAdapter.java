/*
 * Binds each reply through ViewHolder.bind, putting a dash or an empty string where a field is
 * missing, and lets updateList swap the whole list. Paging is driven from onBindViewHolder:
 * binding the last row asks the listener once. isLoading then blocks further requests until
 * notifyDataChanged clears it, and setMoreDataAvailable(false) stops them until it is set true
 * again.
 */
package com.quavifen.nexnode.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListSupportTicketRepliesBinding;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.models.support.replies.DataItem;

import java.util.List;

/**
 * Lists the replies of one support ticket with author, text and time.
 */
public class SupportTicketRepliesAdapter extends RecyclerView.Adapter<SupportTicketRepliesAdapter.ViewHolder> {

    private final Context ctx;
    private List<DataItem> replies;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set when a page is asked for and cleared only by notifyDataChanged.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so the first time the last row is bound it may ask for a page.
     */
    private boolean isMoreDataAvailable = true;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListSupportTicketRepliesBinding binding;

        ViewHolder(ListSupportTicketRepliesBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem reply) {
            binding.replyUsername.setText(reply.getCreatedBy() != null ? reply.getCreatedBy() : "-");
            binding.replyDescription.setText(reply.getDescription() != null ? reply.getDescription() : "");
            // A missing creation time leaves the date blank instead of being parsed.
            binding.replyDate.setText(reply.getCreated() != null
                    ? TimeHelper.formatTime(TimeHelper.parseIso8601(reply.getCreated())) : "");
        }
    }

    public SupportTicketRepliesAdapter(Context context, List<DataItem> replies) {
        this.ctx = context;
        this.replies = replies;
    }

    public SupportTicketRepliesAdapter(Context context, List<DataItem> replies, Activity activity) {
        this(context, replies);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListSupportTicketRepliesBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // True only for the last row. With 25 replies, binding position 24 calls onLoadMore, and
        // binding it again before notifyDataChanged does nothing because isLoading is set. An
        // empty list binds no row, so it never asks.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        holder.bind(replies.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return replies != null ? replies.size() : 0;
    }

    /**
     * Replaces the list reference and leaves the paging flags as they are, so a request still
     * pending stays blocked.
     */
    public void updateList(List<DataItem> newReplies) {
        this.replies = newReplies;
        notifyDataSetChanged();
    }

    /**
     * The older screens' paging: binding the last row asks the listener for the next page, unless
     * a load is already running or no more pages exist.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();

        void onLoadFinished();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
        // Turning paging off also tells the listener that loading is over.
        if (!moreDataAvailable && loadMoreListener != null) loadMoreListener.onLoadFinished();
    }

    /**
     * Shows the rows added to the list and lets the last row ask for another page.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
        if (loadMoreListener != null) loadMoreListener.onLoadFinished();
    }
}
