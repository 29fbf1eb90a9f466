/*
 * Shows login history rows of IP and time, asking for more rows when the last one is bound. That
 * bind, while more data is available and no load is running, sets isLoading and calls onLoadMore.
 * The caller then supplies rows through updateList or notifyDataChanged, which clear isLoading and
 * call onLoadFinished, or calls setMoreDataAvailable(false) to stop further requests.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.helpers.TimeUtils;
import com.quavifen.nexnode.models.profile.login_history.DataItem;

import java.util.List;

public class LoginHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<DataItem> list;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Keeps the last row from firing onLoadMore again on every rebind while a request is in
     * flight.
     */
    private boolean isLoading = false;
    private boolean isMoreDataAvailable = true;

    public LoginHistoryAdapter(Context context, List<DataItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_login_history, parent, false);

        return new LoginHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        DataItem dataItem = list.get(position);

        ((LoginHistoryHolder) holder).bindData(dataItem);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;

        // Turning paging off also signals onLoadFinished, so a listener must be set beforehand.
        if (!moreDataAvailable) {
            loadMoreListener.onLoadFinished();
        }
    }

    /**
     * Clearing isLoading lets the next bind of the last row request more; this too needs a
     * listener set beforehand.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();

        isLoading = false;
        loadMoreListener.onLoadFinished();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void updateList(List<DataItem> list) {
        this.list = list;
        notifyDataChanged();
    }

    public void clearAdapter() {
        // Clears the list object the adapter holds, the same one passed to the constructor or
        // updateList, so the caller's list is emptied too.
        list.clear();
        notifyDataChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class LoginHistoryHolder extends RecyclerView.ViewHolder {
        private final TextView ip;
        private final TextView time;

        LoginHistoryHolder(@NonNull View itemView) {
            super(itemView);

            ip = itemView.findViewById(R.id.ip);
            time = itemView.findViewById(R.id.time);
        }

        void bindData(DataItem dataItem) {
            ip.setText(dataItem.getIp());
            // The appended "Z" is the ISO 8601 marker for UTC.
            time.setText(String.format(context.getResources().getString(R.string.generic_single_placeholder), TimeUtils.customDateFormatWithTime(dataItem.getDatetime() + "Z")));
        }
    }

    public static abstract class OnLoadMoreListener {

        protected abstract void onLoadMore();

        /**
         * Empty by default so listeners need override only onLoadMore.
         */
        public void onLoadFinished() {
        }
    }
}
