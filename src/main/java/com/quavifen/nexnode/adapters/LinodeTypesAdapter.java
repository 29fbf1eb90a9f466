/*
 * Lists plan types with price, memory, CPU, disk, transfer and network figures, and handles a tap
 * according to source. With "create_instance" the tapped plan's label goes into the create
 * screen's linodeType field, its id into CreateInstanceActivity.selectedLinodeType, and the plans
 * dialog is dismissed if open. With "list_only" it opens CreateInstanceActivity with the id and
 * label as extras and dismisses the bottom sheet if open. Any other source makes a tap do nothing.
 * The first constructor supplies the binding and dialog the create_instance branch uses, the
 * second the bottom sheet the list_only branch uses.
 */
package com.quavifen.nexnode.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.CreateInstanceActivity;
import com.quavifen.nexnode.databinding.ActivityCreateInstanceBinding;
import com.quavifen.nexnode.models.linode_types.DataItem;

import java.util.List;

import org.apache.commons.io.FileUtils;

public class LinodeTypesAdapter extends RecyclerView.Adapter<LinodeTypesAdapter.LinodeTypesViewHolder> {

    private final Context context;
    private final List<DataItem> list;
    /**
     * Compared case-insensitively on each tap, so "CREATE_INSTANCE" behaves like
     * "create_instance".
     */
    private final String source;
    private ActivityCreateInstanceBinding binding;
    private Dialog linodeTypeDialog;
    private final BottomSheetDialog bottomSheetDialog;

    public LinodeTypesAdapter(Context context, List<DataItem> list, ActivityCreateInstanceBinding binding, Dialog linodeTypeDialog, String source) {
        this.context = context;
        this.list = list;
        this.binding = binding;
        this.linodeTypeDialog = linodeTypeDialog;
        this.source = source;
        // Assigned null explicitly because a final field must be set in every constructor.
        this.bottomSheetDialog = null;
    }

    public LinodeTypesAdapter(Context context, List<DataItem> list, String source, BottomSheetDialog bottomSheetDialog) {
        this.context = context;
        this.list = list;
        this.source = source;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @NonNull
    @Override
    public LinodeTypesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_linode_types_dialog, parent, false);

        return new LinodeTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinodeTypesViewHolder holder, int position) {
        DataItem dataItem = list.get(position);

        // Kept on the holder because the click listener is set once per holder and must act on the
        // item bound at tap time.
        holder.typeId = dataItem.getId();
        holder.typeLabel = dataItem.getLabel();

        holder.type.setText(dataItem.getLabel());
        // Both prices go through the same spending_value format string, so monthly and hourly
        // figures are formatted alike.
        holder.priceMonthly.setText(context.getString(R.string.spending_value, dataItem.getPrice().getMonthly()));
        holder.priceHourly.setText(context.getString(R.string.spending_value, dataItem.getPrice().getHourly()));
        // The memory value is treated as mebibytes and converted to bytes for FileUtils; 2048
        // times 1048576 is 2147483648 bytes, shown as "2 GB". The long literal keeps the product
        // from overflowing int.
        holder.memory.setText(FileUtils.byteCountToDisplaySize(dataItem.getMemory() * 1048576L));
        holder.cpu.setText(dataItem.getVcpus());
        holder.disk.setText(FileUtils.byteCountToDisplaySize(dataItem.getDisk() * 1048576L));
        // Integer division truncates, so a transfer of 1500 shows as 1 and 4000 as 4 in the
        // transfer_in_tb string.
        int transfer = dataItem.getTransfer() / 1000;
        holder.transfer.setText(context.getString(R.string.transfer_in_tb, transfer));
        holder.network.setText(FileUtils.byteCountToDisplaySize((dataItem.getNetworkOut() + 1024L) * 1048576L));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Lets the dialog be supplied after construction; until then it is null and a create_instance
     * tap selects without dismissing anything.
     */
    public void setPlansDialog(Dialog linodeTypeDialog) {
        this.linodeTypeDialog = linodeTypeDialog;
    }

    public class LinodeTypesViewHolder extends RecyclerView.ViewHolder {
        private final TextView type;
        private final TextView priceMonthly;
        private final TextView priceHourly;
        private final TextView memory;
        private final TextView cpu;
        private final TextView disk;
        private final TextView transfer;
        private final TextView network;

        private String typeId;
        private String typeLabel;

        private LinodeTypesViewHolder(@NonNull View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.item);
            priceMonthly = itemView.findViewById(R.id.price_monthly_value);
            priceHourly = itemView.findViewById(R.id.price_hourly_value);
            memory = itemView.findViewById(R.id.memory_value);
            cpu = itemView.findViewById(R.id.vcpus_value);
            disk = itemView.findViewById(R.id.disk_value);
            transfer = itemView.findViewById(R.id.transfer_value);
            network = itemView.findViewById(R.id.network_out_value);

            itemView.setOnClickListener(view -> {
                if (source.equalsIgnoreCase("create_instance")) {

                    binding.linodeType.setText(typeLabel);
                    CreateInstanceActivity.selectedLinodeType = typeId;

                    if (linodeTypeDialog != null) {
                        if (linodeTypeDialog.isShowing()) {
                            linodeTypeDialog.dismiss();
                        }
                    }
                } else if (source.equalsIgnoreCase("list_only")) {
                    Intent intent = new Intent(context, CreateInstanceActivity.class);
                    intent.putExtra("selected_plan", typeId);
                    intent.putExtra("selected_plan_label", typeLabel);
                    context.startActivity(intent);

                    if (bottomSheetDialog != null) {
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                }
            });
        }
    }
}
