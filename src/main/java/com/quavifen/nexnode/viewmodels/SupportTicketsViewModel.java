/*
 * Backs the support screens: a paged ticket list filtered to open or closed tickets, a paged reply
 * thread for one ticket, and single calls to create, reply to and close a ticket. Both lists use
 * one cycle: a first-page reset that bumps a generation counter, a guarded next-page call, and
 * Retrofit callbacks that drop older generations, replace or append items, and stop paging on a
 * page shorter than Constants.PAGE_SIZE. The page counters advance only when a page arrives, so a
 * failed request needs no rollback. Every call reports problems through the single error LiveData,
 * and the success flags stay true until their clear methods run.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.support.CrudeSupportTickets;
import com.quavifen.nexnode.models.support.DataItem;
import com.quavifen.nexnode.models.support.Support;
import com.quavifen.nexnode.models.support.replies.Replies;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportTicketsViewModel extends ViewModel {

    /**
     * Null between a first-page reset and its response; an empty list means the server returned no
     * tickets.
     */
    private final MutableLiveData<List<DataItem>> ticketsList      = new MutableLiveData<>(null);
    /**
     * Shared by the ticket list load and createTicket, so one spinner reflects both.
     */
    private final MutableLiveData<Boolean> isLoading               = new MutableLiveData<>(false);
    private final MutableLiveData<String> error                    = new MutableLiveData<>();
    private final MutableLiveData<List<com.quavifen.nexnode.models.support.replies.DataItem>> repliesList = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> repliesLoading          = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> replySuccess            = new MutableLiveData<>(false);

    /**
     * Ticket whose replies are being paged; loadReplies sets it and every reply fetch reads it, so
     * loadRepliesNextPage continues the ticket loaded last.
     */
    private int currentTicketId;
    /**
     * Last reply page received; only the success callback advances it.
     */
    private int repliesPage       = 1;
    private boolean repliesLastPage    = false;
    private boolean repliesLoadingMore = false;
    private int repliesGeneration = 0;

    public LiveData<List<DataItem>> getTicketsList()   { return ticketsList; }
    public LiveData<Boolean> getIsLoading()            { return isLoading; }
    public LiveData<String> getError()                 { return error; }
    public LiveData<List<com.quavifen.nexnode.models.support.replies.DataItem>> getRepliesList()      { return repliesList; }
    public LiveData<Boolean> getRepliesLoading()       { return repliesLoading; }
    public LiveData<Boolean> getReplySuccess()         { return replySuccess; }
    public LiveData<Boolean> getCloseSuccess()         { return closeSuccess; }

    /**
     * Last ticket page received; loadNextPage requests the page after it.
     */
    private int currentPage        = 1;
    private boolean isLastPage     = false;
    private boolean isLoadingMoreInProgress = false;
    private int ticketsGeneration = 0;
    /**
     * One of the two filters below; null until loadFirstPage first runs, and sent with every page
     * so next pages keep the status and order of the first.
     */
    private String currentFilter;

    /**
     * Both filters sort descending by opened time and differ only in status.
     */
    private static final String FILTER_OPEN   = "{\"status\":\"open\",\"+order\":\"desc\",\"+order_by\":\"opened\"}";
    private static final String FILTER_CLOSED = "{\"status\":\"closed\",\"+order\":\"desc\",\"+order_by\":\"opened\"}";

    public void loadFirstPage(Context context, boolean isOpen) {
        currentPage             = 1;
        isLastPage              = false;
        isLoadingMoreInProgress = false;
        currentFilter           = isOpen ? FILTER_OPEN : FILTER_CLOSED;
        ticketsGeneration++;
        isLoading.setValue(true);
        ticketsList.setValue(null);
        fetchTickets(context, 1);
    }

    public void reload(Context context) {
        // Recovers the open or closed choice by comparing with FILTER_OPEN; loadFirstPage must
        // have run first, since currentFilter starts as null.
        boolean wasOpen = currentFilter.equals(FILTER_OPEN);
        loadFirstPage(context, wasOpen);
    }

    public void loadNextPage(Context context) {
        if (isLoadingMoreInProgress || isLastPage) return;
        isLoadingMoreInProgress = true;
        // The next page is computed here but not stored: with currentPage at 2 this requests page
        // 3, and currentPage becomes 3 only if that page arrives, so after a failure the next call
        // asks for page 3 again.
        fetchTickets(context, currentPage + 1);
    }

    private void fetchTickets(Context context, int page) {
        // Captured so the callbacks can drop responses from a load that a later loadFirstPage or
        // reload has replaced.
        final int gen = ticketsGeneration;
        RetrofitClient.getApiInterface(context)
                .getSupportTickets(currentFilter, Constants.PAGE_SIZE, page)
                .enqueue(new Callback<Support>() {
                    @Override
                    public void onResponse(Call<Support> call,
                                           Response<Support> response) {
                        if (gen != ticketsGeneration) return;
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().getData() != null) {
                            List<DataItem> newTickets = response.body().getData();
                            // Recorded only on success, which keeps the counter equal to the last
                            // page actually shown.
                            currentPage = page;
                            if (page == 1) {
                                // Page 1 replaces the list with a fresh copy, so later pages
                                // append to a list this class owns.
                                ticketsList.setValue(new ArrayList<>(newTickets));
                            } else {
                                // Later pages append in place and set the same list again to
                                // notify observers; if the list is null, the page is dropped.
                                List<DataItem> current = ticketsList.getValue();
                                if (current != null) {
                                    current.addAll(newTickets);
                                    ticketsList.setValue(current);
                                }
                            }
                            // A short page ends paging; a full final page leaves paging open, and
                            // the following request returns an empty page, which also counts as
                            // short.
                            if (newTickets.size() < Constants.PAGE_SIZE) isLastPage = true;
                        } else {
                            error.setValue(
                                    ApiResponseHandler.getErrorMessageStatic(response));
                        }
                        // Cleared on every current outcome, errors included, so the spinner stops
                        // and loadNextPage works again.
                        isLoading.setValue(false);
                        isLoadingMoreInProgress = false;
                    }

                    @Override
                    public void onFailure(Call<Support> call, Throwable t) {
                        if (gen != ticketsGeneration) return;
                        error.setValue(t.getMessage());
                        isLoading.setValue(false);
                        isLoadingMoreInProgress = false;
                    }
                });
    }

    private final MutableLiveData<Boolean> closeSuccess = new MutableLiveData<>(false);

    public void clearError() { error.setValue(null); }

    public void loadReplies(Context context, int ticketId) {
        currentTicketId     = ticketId;
        // The generation bump makes pending reply responses for the ticket viewed before return
        // early, so switching tickets cannot mix two threads.
        repliesGeneration++;
        repliesPage         = 1;
        repliesLastPage     = false;
        repliesLoadingMore  = false;
        repliesLoading.setValue(true);
        repliesList.setValue(null);
        fetchReplies(context, 1);
    }

    public void loadRepliesNextPage(Context context) {
        if (repliesLoadingMore || repliesLastPage) return;
        repliesLoadingMore = true;
        // Same request-without-advancing rule as loadNextPage; repliesPage moves only when the
        // page arrives.
        fetchReplies(context, repliesPage + 1);
    }

    private void fetchReplies(Context context, int page) {
        final int gen = repliesGeneration;
        RetrofitClient.getApiInterface(context)
                .getSupportTicketReplies(currentTicketId, Constants.PAGE_SIZE, page)
                .enqueue(new Callback<Replies>() {
                    @Override
                    public void onResponse(Call<Replies> call,
                                           Response<Replies> response) {
                        if (gen != repliesGeneration) return;
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().getData() != null) {
                            List<com.quavifen.nexnode.models.support.replies.DataItem> items = response.body().getData();
                            repliesPage = page;
                            if (page == 1) {
                                repliesList.setValue(new ArrayList<>(items));
                            } else {
                                List<com.quavifen.nexnode.models.support.replies.DataItem> current = repliesList.getValue();
                                if (current != null) {
                                    current.addAll(items);
                                    repliesList.setValue(current);
                                }
                            }
                            // Same short-page end rule as the ticket list.
                            if (items.size() < Constants.PAGE_SIZE) repliesLastPage = true;
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                        }
                        repliesLoading.setValue(false);
                        repliesLoadingMore = false;
                    }
                    @Override
                    public void onFailure(Call<Replies> call, Throwable t) {
                        if (gen != repliesGeneration) return;
                        error.setValue(t.getMessage());
                        repliesLoading.setValue(false);
                        repliesLoadingMore = false;
                    }
                });
    }

    public void replyToTicket(Context context, int ticketId, String description) {
        // Reset before sending, so an earlier true is not read as the result of this reply; the
        // replies list is not refreshed here.
        replySuccess.setValue(false);
        CrudeSupportTickets body = new CrudeSupportTickets();
        body.setDescription(description);
        RetrofitClient.getApiInterface(context)
                .replyToSupportTicket(ticketId, body)
                .enqueue(new Callback<Replies>() {
                    @Override
                    public void onResponse(Call<Replies> call,
                                           Response<Replies> response) {
                        if (response.isSuccessful()) {
                            replySuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<Replies> call, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    /**
     * Raises no loading flag; the only outcomes are closeSuccess or an error.
     */
    public void closeTicket(Context context, int ticketId) {
        RetrofitClient.getApiInterface(context)
                .closeSupportTicket(ticketId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            closeSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        error.setValue(t.getMessage());
                    }
                });
    }

    public void clearReplySuccess()  { replySuccess.setValue(false); }
    public void clearCloseSuccess()  { closeSuccess.setValue(false); }

    // ── CREATE TICKET ──
    private final MutableLiveData<Boolean> createSuccess = new MutableLiveData<>(false);

    public LiveData<Boolean> getCreateSuccess() { return createSuccess; }

    public void createTicket(Context context, String summary, String description, Integer linodeId) {
        // Raises the shared isLoading, so a ticket-list spinner also shows while a ticket is being
        // created.
        isLoading.setValue(true);
        CrudeSupportTickets body = new CrudeSupportTickets();
        body.setSummary(summary);
        body.setDescription(description);
        // The linode id is optional; when it is null the setter is skipped and the body keeps its
        // default for that field.
        if (linodeId != null) body.setLinodeId(linodeId);

        RetrofitClient.getApiInterface(context)
                .openSupportTicket(body)
                .enqueue(new Callback<Support>() {
                    @Override
                    public void onResponse(Call<Support> call, Response<Support> response) {
                        // createSuccess stays true until clearCreateSuccess; the ticket list is
                        // not reloaded here.
                        if (response.isSuccessful()) createSuccess.setValue(true);
                        else error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                        isLoading.setValue(false);
                    }
                    @Override
                    public void onFailure(Call<Support> call, Throwable t) {
                        error.setValue(t.getMessage());
                        isLoading.setValue(false);
                    }
                });
    }

    public void clearCreateSuccess() { createSuccess.setValue(false); }
}
