/*
 * Displays DNS record items in a RecyclerView: type, target, TTL and name on every row, plus
 * priority for MX and SRV records and weight and port for SRV only. Each row's menu button hands
 * its record to the OnRecordActionListener supplied at construction. Rows are recycled, so bind
 * sets visibility on every optional field in both branches rather than only showing them.
 * updateList replaces the list and redraws all rows; a null list shows nothing.
 */
package com.quavifen.nexnode.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListDomainRecordsBinding;
import com.quavifen.nexnode.models.domains.DataItemRecords;

import java.util.List;

public class DomainRecordsAdapter extends RecyclerView.Adapter<DomainRecordsAdapter.ViewHolder> {

    public interface OnRecordActionListener {
        void onMenuClick(DataItemRecords record);
    }

    private final Context ctx;
    private final OnRecordActionListener listener;
    private List<DataItemRecords> records;

    public DomainRecordsAdapter(Context ctx, List<DataItemRecords> records, OnRecordActionListener listener) {
        this.ctx = ctx;
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListDomainRecordsBinding binding = ListDomainRecordsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(records.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    public void updateList(List<DataItemRecords> newRecords) {
        this.records = newRecords;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("SetTextI18n")
        void bind(DataItemRecords r) {
            binding.recordType.setText(r.getType() != null ? r.getType() : "-");
            binding.recordValue.setText(r.getTarget() != null ? r.getTarget() : "-");
            // A TTL of zero or less shows empty text; 300 shows as "TTL 300s".
            binding.recordTtl.setText(r.getTtlSec() > 0 ? "TTL " + r.getTtlSec() + "s" : "");
            
            String name = r.getName();
            // A null or empty name shows "@", the usual notation for the zone apex.
            binding.recordName.setText(name != null && !name.isEmpty() ? name : "@");


            String type = r.getType();
            
            // Handle Priority (relevant for MX, SRV)
            if ("MX".equals(type) || "SRV".equals(type)) {
                binding.recordPriority.setVisibility(View.VISIBLE);
                binding.recordPriority.setText("Priority " + r.getPriority());
            } else {
                // Hiding explicitly matters because a recycled holder may still show the priority
                // from an MX or SRV row bound earlier.
                binding.recordPriority.setVisibility(View.GONE);
            }
            
            // Handle Weight and Port (relevant for SRV only)
            if ("SRV".equals(type)) {
                binding.recordWeight.setVisibility(View.VISIBLE);
                binding.recordWeight.setText("Weight " + r.getWeight());
                
                binding.recordPort.setVisibility(View.VISIBLE);
                binding.recordPort.setText("Port " + r.getPort());
            } else {
                binding.recordWeight.setVisibility(View.GONE);
                // Same reason as for priority: a holder reused from an SRV row would otherwise
                // keep its weight and port.
                binding.recordPort.setVisibility(View.GONE);
            }

            binding.btnMenu.setOnClickListener(v -> {
                // A null listener makes the menu button do nothing.
                if (listener != null) listener.onMenuClick(r);
            });
        }

        /**
         * Set once in the constructor and read by bind and by onBindViewHolder.
         */
        ListDomainRecordsBinding binding;

        ViewHolder(ListDomainRecordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
