/*
 * Fills a list of operating system choices from DataItem entries and lets a tap pick one for the
 * create-instance screen. Each row shows an item's label. The holder keeps that item's id and
 * label so its click listener can write the label into the screen's os field, store the id in
 * CreateInstanceActivity.selectedOs, and close the picking dialog if it is open.
 */
package com.quavifen.nexnode.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.CreateInstanceActivity;
import com.quavifen.nexnode.databinding.ActivityCreateInstanceBinding;
import com.quavifen.nexnode.models.os.DataItem;

import java.util.List;

public class DistributionsAdapter extends RecyclerView.Adapter<DistributionsAdapter.DistributionsViewHolder> {

    private final Context context;
    private final List<DataItem> list;
    private final ActivityCreateInstanceBinding binding;
    /**
     * Not final so setOsDialog can supply or replace the dialog after the adapter exists; while it
     * is null, taps still select but nothing is dismissed.
     */
    private Dialog osDialog;

    public DistributionsAdapter(Context context, List<DataItem> list, ActivityCreateInstanceBinding binding, Dialog osDialog) {
        this.context = context;
        this.list = list;
        this.binding = binding;
        this.osDialog = osDialog;
    }

    @NonNull
    @Override
    public DistributionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_create_instance_dialog, parent, false);

        return new DistributionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DistributionsViewHolder holder, int position) {
        DataItem dataItem = list.get(position);

        // Stored on the holder because its click listener is created once in the constructor and
        // must read whichever item is bound at tap time.
        holder.osId = dataItem.getId();
        holder.osLabel = dataItem.getLabel();

        holder.distribution.setText(dataItem.getLabel());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOsDialog(Dialog osDialog) {
        this.osDialog = osDialog;
    }

    public class DistributionsViewHolder extends RecyclerView.ViewHolder {
        private final TextView distribution;

        private String osId;
        private String osLabel;

        private DistributionsViewHolder(@NonNull View itemView) {
            super(itemView);
            distribution = itemView.findViewById(R.id.item);

            itemView.setOnClickListener(view -> {
                binding.os.setText(osLabel);
                CreateInstanceActivity.selectedOs = osId;

                if (osDialog != null) {
                    if (osDialog.isShowing()) {
                        osDialog.dismiss();
                    }
                }
            });
        }
    }
}
