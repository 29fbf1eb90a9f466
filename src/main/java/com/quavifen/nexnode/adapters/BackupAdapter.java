/*
 * Lists backups of three model types (AutomaticItem, Current, InProgress) in one RecyclerView,
 * drawing each row's label, creation time, colored status dot, status text and a restore button.
 * The holder's bind resolves the type with instanceof checks, pulls the same four values from
 * whichever type it is, then shares one rendering path. Restore is offered only for rows whose
 * status is exactly "successful", and a click passes that backup's id and status to the
 * OnRestoreClickListener from the constructor. updateList swaps the list whole and redraws every
 * row.
 */
package com.quavifen.nexnode.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListBackupsBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.models.backups.AutomaticItem;
import com.quavifen.nexnode.models.backups.Current;
import com.quavifen.nexnode.models.backups.InProgress;

import java.util.List;

public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.ViewHolder> {

    private final Context ctx;
    /**
     * An element of any other type makes bind return early without touching the row's views.
     */
    private List<Object> backups; // holds AutomaticItem, Current or InProgress
    private final OnRestoreClickListener listener;

    public interface OnRestoreClickListener {
        void onRestoreClicked(int backupId,String status);
    }

    public BackupAdapter(Context ctx, List<Object> backups, OnRestoreClickListener listener) {
        this.ctx = ctx;
        this.backups = backups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListBackupsBinding binding = ListBackupsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(backups.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return backups != null ? backups.size() : 0;
    }

    public void updateList(List<Object> newList) {
        this.backups = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListBackupsBinding binding;

        ViewHolder(ListBackupsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        void bind(Object obj) {
            // Each type branch assigns all four values and the final else returns, so they are
            // definitely assigned where used below.
            String label, status, created;
            int backupId;

            if (obj instanceof AutomaticItem) {
                AutomaticItem item = (AutomaticItem) obj;
                // With no label, a string resource is formatted with the backup id; the other two
                // branches do the same with their own resource.
                label = item.getLabel() != null ? item.getLabel() : ctx.getString(R.string.auto_backup,item.getId());
                status = item.getStatus();
                created = item.getCreated();
                backupId = item.getId();
            } else if (obj instanceof Current) {
                Current c = (Current) obj;
                label = c.getLabel() != null ? c.getLabel() : ctx.getString(R.string.snapshot,c.getId());
                status = c.getStatus();
                created = c.getCreated();
                backupId = c.getId();
            } else if (obj instanceof InProgress) {
                InProgress item = (InProgress) obj;
                label = item.getLabel() != null ? item.getLabel() : ctx.getString(R.string.in_progress_text,item.getId());
                status = item.getStatus();
                created = item.getCreated();
                backupId = item.getId();
            }else {
                return;
            }

            // Exact, case-sensitive match, so "Successful" does not count here, while the "failed"
            // check below ignores case.
            boolean isSuccessful = "successful".equals(status);

            binding.backupLabel.setText(label);
            // An ISO 8601 creation string is parsed, then formatted for display; a null one shows
            // "-".
            binding.backupDate.setText(created != null ? TimeHelper.formatTime(TimeHelper.parseIso8601(created)) : "-");
            int color;
            if(isSuccessful){
                color = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
            }else {
                // Among non-successful statuses, "failed" in any case gets premium_text; anything
                // else, including null, gets lightYellow.
                if("failed".equalsIgnoreCase(status)){
                    color = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
                }else {
                    color = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
                }
            }
            // Status indicator: colored dot plus capitalized status text
            binding.backupStatusDot.setImageDrawable(
                    AvatarGenerator.getCircleColorDrawable(ctx, color, 10));

            // Uppercases only the first character, so "pending" shows as "Pending"; a null status
            // shows "-".
            binding.backupStatusText.setText(status != null
                    ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-");

            // Restore button: only enabled for successful backups
            binding.restoreButton.setEnabled(isSuccessful);
            // GONE rather than INVISIBLE, so the button takes no space on rows that cannot be
            // restored.
            binding.restoreButton.setVisibility(isSuccessful ? View.VISIBLE : View.GONE);
            binding.restoreButton.setOnClickListener(v -> {
                // backupId and status are per-call locals captured by the lambda, so the click
                // reports the item currently bound, not one from an earlier bind.
                if (listener != null) listener.onRestoreClicked(backupId,status);
            });
        }
    }
}
