package com.quavifen.nexnode.adapters;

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

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListSupportTicketRepliesBinding binding;

        ViewHolder(ListSupportTicketRepliesBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem reply) {
            binding.replyUsername.setText(reply.getCreatedBy() != null ? reply.getCreatedBy() : "-");
            binding.replyDescription.setText(reply.getDescription() != null ? reply.getDescription() : "");
            binding.replyDate.setText(reply.getCreated() != null
                    ? TimeHelper.formatTime(TimeHelper.parseIso8601(reply.getCreated())) : "");
        }
    }

    public SupportTicketRepliesAdapter(Context context, List<DataItem> replies) {
        this.ctx = context;
        this.replies = replies;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListSupportTicketRepliesBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(replies.get(position));
    }

    @Override
    public int getItemCount() {
        return replies != null ? replies.size() : 0;
    }

    public void updateList(List<DataItem> newReplies) {
        this.replies = newReplies;
        notifyDataSetChanged();
    }
}
