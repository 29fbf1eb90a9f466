package com.quavifen.nexnode.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.SupportTicketRepliesAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.models.support.replies.DataItem;
import com.quavifen.nexnode.models.support.replies.Replies;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The replies of one support ticket for SupportTicketDetailActivity: the first page as LiveData,
 * later pages appended to the shown list through its adapter. Errors are shown as a snackbar
 * above the anchor.
 */
public class SupportTicketRepliesViewModel extends ViewModel {
    private MutableLiveData<List<DataItem>> repliesList;

    /**
     * Creates a fresh LiveData on every call, as each refresh starts again from its page.
     */
    public LiveData<List<DataItem>> getTicketReplies(Context ctx, int id, int resultLimit, int page, Activity activity, View anchor) {
        repliesList = new MutableLiveData<>();
        RetrofitClient.getApiInterface(ctx).getSupportTicketReplies(id, resultLimit, page).enqueue(new Callback<Replies>() {
            @Override
            public void onResponse(@NonNull Call<Replies> call, @NonNull Response<Replies> response) {
                if (response.code() == 200 && response.body() != null) {
                    repliesList.setValue(response.body().getData());
                } else {
                    Snackbar.info(activity, anchor, activity.getString(R.string.generic_api_error, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Replies> call, @NonNull Throwable t) {
                Snackbar.info(activity, anchor, activity.getString(R.string.generic_server_response_error));
            }
        });
        return repliesList;
    }

    /**
     * Appends the page to the list the adapter shows; after the last page the adapter stops asking.
     */
    public void loadMore(Context ctx, int id, int resultLimit, int page, SupportTicketRepliesAdapter adapter, Activity activity, View anchor) {
        // A page asked for before a refresh is dropped, so it never lands in the refreshed list.
        MutableLiveData<List<DataItem>> requested = repliesList;
        RetrofitClient.getApiInterface(ctx).getSupportTicketReplies(id, resultLimit, page).enqueue(new Callback<Replies>() {
            @Override
            public void onResponse(@NonNull Call<Replies> call, @NonNull Response<Replies> response) {
                if (requested != repliesList) return;
                if (response.code() == 200 && response.body() != null) {
                    List<DataItem> shown = repliesList.getValue();
                    if (shown != null) shown.addAll(response.body().getData());
                    adapter.notifyDataChanged();
                    if (page >= response.body().getPages()) adapter.setMoreDataAvailable(false);
                } else {
                    adapter.setMoreDataAvailable(false);
                    Snackbar.info(activity, anchor, activity.getString(R.string.generic_api_error, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Replies> call, @NonNull Throwable t) {
                adapter.setMoreDataAvailable(false);
                Snackbar.info(activity, anchor, activity.getString(R.string.generic_server_response_error));
            }
        });
    }
}
