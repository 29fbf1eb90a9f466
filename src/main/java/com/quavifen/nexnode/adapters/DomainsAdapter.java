/*
 * Lists domains in a RecyclerView, showing each one's name, a type-and-TTL line and a status dot
 * colored from the domain's status. Two actions per row reach the OnDomainActionListener: tapping
 * the card and tapping the menu button, each passing that row's domain. updateList swaps the
 * backing list and redraws all rows; a null list shows nothing.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.databinding.ListDomainsBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.models.domains.DataItem;

import java.util.List;

public class DomainsAdapter extends RecyclerView.Adapter<DomainsAdapter.ViewHolder> {

    public interface OnDomainActionListener {
        void onDomainClick(DataItem domain);
        void onMenuClick(DataItem domain);
    }

    private final Context ctx;
    private final OnDomainActionListener listener;
    private List<DataItem> domains;

    public DomainsAdapter(Context ctx, List<DataItem> domains, OnDomainActionListener listener) {
        this.ctx = ctx;
        this.domains = domains;
        this.listener = listener;
    }

    public void updateList(List<DataItem> newDomains) {
        this.domains = newDomains;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListDomainsBinding binding = ListDomainsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(domains.get(position));
        holder.binding.getRoot().updateAppearance(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return domains != null ? domains.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        void bind(DataItem domain) {

            // Domain name
            binding.domainName.setText(domain.getDomain() != null ? domain.getDomain() : "-");

            // Type + TTL
            String type = domain.getType() != null ? domain.getType() : "-";
            // A TTL of zero or less is left out of the line entirely.
            String ttl  = domain.getTtlSec() > 0 ? "TTL " + domain.getTtlSec() + "s" : "";
            // Joins with a middle dot padded by two spaces: a missing type with TTL 300 gives "-
            // ·  TTL 300s", and with no TTL only the type shows.
            binding.domainTypeStatus.setText(!ttl.isEmpty() ? type + "  \u00b7  " + ttl : type);

            // Status dot
            String status = domain.getStatus();
            int color;
            // Case-insensitive: "active" is green, "disabled" is premium_text, and anything else,
            // including null, is lightYellow.
            if ("active".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.just_green, ctx.getTheme());
            } else if ("disabled".equalsIgnoreCase(status)) {
                color = ctx.getResources().getColor(R.color.premium_text, ctx.getTheme());
            } else {
                color = ctx.getResources().getColor(R.color.lightYellow, ctx.getTheme());
            }
            binding.domainStatusDot.setImageDrawable(
                    AvatarGenerator.getCircleColorDrawable(ctx, color, 10));

            // Click listeners
            binding.card.setOnClickListener(v -> listener.onDomainClick(domain));
            binding.btnMenu.setOnClickListener(v -> listener.onMenuClick(domain));
        }

        /**
         * Set once in the constructor and read by bind and by onBindViewHolder.
         */
        ListDomainsBinding binding;

        ViewHolder(ListDomainsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
