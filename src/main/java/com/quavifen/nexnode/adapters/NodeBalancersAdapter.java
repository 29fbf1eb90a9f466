/*
 * Lists NodeBalancers with their label, region, IPv4 address and hostname, showing "-" for any
 * missing value. Tapping a row's card hands its DataItem to onShowDetails. updateList swaps the
 * list reference and redraws every row, and a null list counts as empty.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ListNodebalancersBinding;
import com.quavifen.nexnode.models.nodebalancers.DataItem;

import java.util.List;

public class NodeBalancersAdapter extends RecyclerView.Adapter<NodeBalancersAdapter.ViewHolder> {
    public interface OnNodeBalancerActionListener {
        void onShowDetails(DataItem nodeBalancer);
    }

    private List<DataItem> nodeBalancers;
    private final OnNodeBalancerActionListener listener;

    public NodeBalancersAdapter(Context ctx, List<DataItem> nodeBalancers, OnNodeBalancerActionListener listener) {
        this.nodeBalancers = nodeBalancers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListNodebalancersBinding binding = ListNodebalancersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(nodeBalancers.get(position));
        // Called after bind, so the root view receives its position and the total count once the
        // row's text is set.
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return nodeBalancers != null ? nodeBalancers.size() : 0;
    }

    public void updateList(List<DataItem> newList) {
        this.nodeBalancers = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListNodebalancersBinding binding;

        ViewHolder(ListNodebalancersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every field falls back to "-" rather than an empty string, so a recycled row always
         * overwrites the values of the previous NodeBalancer.
         */
        void bind(DataItem item) {
            binding.nodebalancerLabel.setText(item.getLabel() != null ? item.getLabel() : "-");
            binding.nodebalancerRegion.setText(item.getRegion() != null ? item.getRegion() : "-");
            binding.nodebalancerIpv4.setText(item.getIpv4() != null ? item.getIpv4() : "-");
            binding.nodebalancerHostname.setText(item.getHostname() != null ? item.getHostname() : "-");
            // The handler is attached to the card, and it does nothing when the adapter was built
            // with a null listener.
            binding.card.setOnClickListener(v -> {
                if (listener != null) listener.onShowDetails(item);
            });
        }
    }
}
