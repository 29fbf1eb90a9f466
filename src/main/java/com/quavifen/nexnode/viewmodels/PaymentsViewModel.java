/*
 * Keeps three paged lists for the UI (payment methods, payment history and invoices), plus one
 * shared error and a flag for a successful add. Each list follows the same cycle. A first-page
 * call resets its counters, bumps its generation, clears the list and fetches page 1. A next-page
 * call, blocked by its in-flight and last-page flags, advances the page counter and fetches that
 * page. Retrofit callbacks drop responses from an older generation, then replace or append the
 * items, and mark the end when a page holds fewer than Constants.PAGE_SIZE items. All updates use
 * setValue, so the public methods and callbacks are meant to run on the main thread.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.invoices.Invoices;
import com.quavifen.nexnode.models.payment_methods.CrudePaymentMethod;
import com.quavifen.nexnode.models.payment_methods.DataItem;
import com.quavifen.nexnode.models.payment_methods.PaymentMethods;
import com.quavifen.nexnode.models.payments.Payments;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsViewModel extends ViewModel {

    // ── Payment Methods ──
    private final MutableLiveData<List<DataItem>> methodsList    = new MutableLiveData<>(null);
    /**
     * True from a first-page load until its callback runs; addPaymentMethod also raises and lowers
     * it, so it covers both loading the list and adding a method.
     */
    private final MutableLiveData<Boolean> methodsLoading        = new MutableLiveData<>(false);

    // ── Payment History ──
    private final MutableLiveData<List<com.quavifen.nexnode.models.payments.DataItem>> paymentsList    = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> paymentsLoading                                              = new MutableLiveData<>(false);

    // ── Invoices ──
    private final MutableLiveData<List<com.quavifen.nexnode.models.invoices.DataItem>> invoicesList    = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> invoicesLoading                                             = new MutableLiveData<>(false);

    // ── Shared ──
    private final MutableLiveData<String> error                  = new MutableLiveData<>();
    /**
     * Stays true after a successful add until clearAddMethodSuccess runs, so an observer must
     * reset it or it will see the same success again.
     */
    private final MutableLiveData<Boolean> addMethodSuccess      = new MutableLiveData<>(false);

    /**
     * Holds the last page requested, not the last page received: loadMethodsNextPage advances it
     * before the request, and the callbacks step it back by one if that request fails.
     */
    private int methodsPage = 1;
    /**
     * Set once a page returns fewer than Constants.PAGE_SIZE items; it blocks next-page calls
     * until a first-page load clears it.
     */
    private boolean methodsLastPage = false;
    /**
     * True while a next-page request is in flight. The callbacks of the current load clear it and a
     * first-page load resets it, so it never stays set after a response or a failure.
     */
    private boolean methodsLoadingMore = false;
    /** Advanced by each first-page load; callbacks from an earlier load are ignored. */
    private int methodsGeneration = 0;

    /**
     * Same roles as the methods fields (page requested, end reached, next page in flight, load
     * generation), for payment history.
     */
    private int paymentsPage = 1;
    private boolean paymentsLastPage = false;
    private boolean paymentsLoadingMore = false;
    private int paymentsGeneration = 0;

    /**
     * Same roles as the methods fields, for invoices.
     */
    private int invoicesPage = 1;
    private boolean invoicesLastPage = false;
    private boolean invoicesLoadingMore = false;
    private int invoicesGeneration = 0;

    // ── Observers ──
    public LiveData<Boolean> getAddMethodSuccess()                    { return addMethodSuccess; }
    public LiveData<List<DataItem>> getMethodsList()                  { return methodsList; }
    public LiveData<Boolean> getMethodsLoading()                      { return methodsLoading; }
    public LiveData<List<com.quavifen.nexnode.models.payments.DataItem>> getPaymentsList()         { return paymentsList; }
    public LiveData<Boolean> getPaymentsLoading()                     { return paymentsLoading; }
    public LiveData<List<com.quavifen.nexnode.models.invoices.DataItem>> getInvoicesList()         { return invoicesList; }
    public LiveData<Boolean> getInvoicesLoading()                     { return invoicesLoading; }
    public LiveData<String> getError()                                { return error; }

    // ── PAYMENT METHODS ──
    public void loadMethodsFirstPage(Context context) {
        // Bumping the generation makes any callback still pending from the previous load return
        // early, so a slow old response cannot overwrite or append to the new list.
        methodsPage = 1; methodsLastPage = false; methodsLoadingMore = false; methodsGeneration++;
        // Clearing to null shows observers a reset list; a later-page response that finds null
        // drops its items instead of appending them.
        methodsLoading.setValue(true); methodsList.setValue(null);
        fetchMethods(context, 1);
    }

    public void loadMethodsNextPage(Context context) {
        if (methodsLoadingMore || methodsLastPage) return;
        methodsLoadingMore = true;
        // Pre-increment, so the counter already names the requested page: after page 1 it becomes
        // 2 and page 2 is fetched, and a failure sets it back to 1, so a retry asks for page 2
        // again.
        int nextPage = ++methodsPage;
        fetchMethods(context, nextPage);
    }

    private void fetchMethods(Context context, int page) {
        // Captured per request so each callback can compare it with the generation current when
        // the response lands.
        final int generation = methodsGeneration;
        RetrofitClient.getApiInterface(context).getPaymentMethods(Constants.PAGE_SIZE, page)
                .enqueue(new Callback<PaymentMethods>() {
                    @Override
                    public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
                        if (generation != methodsGeneration) return;
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getData() != null) {
                            List<DataItem> items = response.body().getData();
                            // Page 1 replaces the list with a fresh ArrayList copy, so later pages
                            // can append to a list this class owns.
                            if (page == 1) {
                                methodsList.setValue(new ArrayList<>(items));
                            } else {
                                // Later pages append in place and set the same list again so
                                // observers are notified; if no first page is held, the items are
                                // dropped.
                                List<DataItem> current = methodsList.getValue();
                                if (current != null) {
                                    current.addAll(items);
                                    methodsList.setValue(current);
                                }
                            }
                            // A short page marks the end. For example, with a page size of 20, a
                            // page of 7 items ends paging; a page of exactly 20 leaves paging
                            // open, and the next request may return an empty page, which then ends
                            // it.
                            if (items.size() < Constants.PAGE_SIZE) methodsLastPage = true;
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                            // Only a failed later page rolls back, so a retry repeats the same
                            // page number; page 1 is always refetched through a first-page load.
                            if (page > 1) methodsPage = page - 1;
                        }
                        // Both flags drop on every current outcome, success or error, so the
                        // spinner stops and next-page calls are allowed again.
                        methodsLoading.setValue(false);
                        methodsLoadingMore = false;
                    }
                    @Override
                    public void onFailure(Call<PaymentMethods> call, Throwable t) {
                        // Network or parsing failures go through the same stale check and rollback
                        // as an error response.
                        if (generation != methodsGeneration) return;
                        error.setValue(t.getMessage());
                        if (page > 1) methodsPage = page - 1;
                        methodsLoading.setValue(false);
                        methodsLoadingMore = false;
                    }
                });
    }

    // ── PAYMENT HISTORY ──
    public void loadPaymentsFirstPage(Context context) {
        paymentsPage = 1; paymentsLastPage = false; paymentsLoadingMore = false; paymentsGeneration++;
        paymentsLoading.setValue(true); paymentsList.setValue(null);
        fetchPayments(context, 1);
    }

    public void loadPaymentsNextPage(Context context) {
        if (paymentsLoadingMore || paymentsLastPage) return;
        paymentsLoadingMore = true;
        int nextPage = ++paymentsPage;
        fetchPayments(context, nextPage);
    }

    private void fetchPayments(Context context, int page) {
        // Fixed filter that sorts descending by date; the same filter goes with every page, so the
        // pages follow one order.
        String filter = "{\"+order\":\"desc\",\"+order_by\":\"date\"}";
        final int generation = paymentsGeneration;
        RetrofitClient.getApiInterface(context).getPayments(filter, Constants.PAGE_SIZE, page)
                .enqueue(new Callback<Payments>() {
                    @Override
                    public void onResponse(Call<Payments> call, Response<Payments> response) {
                        if (generation != paymentsGeneration) return;
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getData() != null) {
                            List<com.quavifen.nexnode.models.payments.DataItem> items = response.body().getData();
                            if (page == 1) {
                                paymentsList.setValue(new ArrayList<>(items));
                            } else {
                                List<com.quavifen.nexnode.models.payments.DataItem> current = paymentsList.getValue();
                                if (current != null) {
                                    current.addAll(items);
                                    paymentsList.setValue(current);
                                }
                            }
                            if (items.size() < Constants.PAGE_SIZE) paymentsLastPage = true;
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                            if (page > 1) paymentsPage = page - 1;
                        }
                        paymentsLoading.setValue(false);
                        paymentsLoadingMore = false;
                    }
                    @Override
                    public void onFailure(Call<Payments> call, Throwable t) {
                        if (generation != paymentsGeneration) return;
                        error.setValue(t.getMessage());
                        if (page > 1) paymentsPage = page - 1;
                        paymentsLoading.setValue(false);
                        paymentsLoadingMore = false;
                    }
                });
    }

    // ── INVOICES ──
    public void loadInvoicesFirstPage(Context context) {
        invoicesPage = 1; invoicesLastPage = false; invoicesLoadingMore = false; invoicesGeneration++;
        invoicesLoading.setValue(true); invoicesList.setValue(null);
        fetchInvoices(context, 1);
    }

    public void loadInvoicesNextPage(Context context) {
        if (invoicesLoadingMore || invoicesLastPage) return;
        invoicesLoadingMore = true;
        int nextPage = ++invoicesPage;
        fetchInvoices(context, nextPage);
    }

    private void fetchInvoices(Context context, int page) {
        // Same descending-by-date filter as payment history, sent with every page.
        String filter = "{\"+order\":\"desc\",\"+order_by\":\"date\"}";
        final int generation = invoicesGeneration;
        RetrofitClient.getApiInterface(context).getInvoices(filter, Constants.PAGE_SIZE, page)
                .enqueue(new Callback<Invoices>() {
                    @Override
                    public void onResponse(Call<Invoices> call, Response<Invoices> response) {
                        if (generation != invoicesGeneration) return;
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getData() != null) {
                            List<com.quavifen.nexnode.models.invoices.DataItem> items = response.body().getData();
                            if (page == 1) {
                                invoicesList.setValue(new ArrayList<>(items));
                            } else {
                                List<com.quavifen.nexnode.models.invoices.DataItem> current = invoicesList.getValue();
                                if (current != null) {
                                    current.addAll(items);
                                    invoicesList.setValue(current);
                                }
                            }
                            if (items.size() < Constants.PAGE_SIZE) invoicesLastPage = true;
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                            if (page > 1) invoicesPage = page - 1;
                        }
                        invoicesLoading.setValue(false);
                        invoicesLoadingMore = false;
                    }
                    @Override
                    public void onFailure(Call<Invoices> call, Throwable t) {
                        if (generation != invoicesGeneration) return;
                        error.setValue(t.getMessage());
                        if (page > 1) invoicesPage = page - 1;
                        invoicesLoading.setValue(false);
                        invoicesLoadingMore = false;
                    }
                });
    }

    // ── ADD PAYMENT METHOD ──
    public void addPaymentMethod(Context context, CrudePaymentMethod body) {
        // Shares methodsLoading with the list load, and these callbacks have no generation check,
        // so they lower the flag whenever they run.
        methodsLoading.setValue(true);
        RetrofitClient.getApiInterface(context).addPaymentMethod(body)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            // Only signals success; the methods list is not reloaded here, so a
                            // caller that wants to show the new method must call reloadMethods.
                            addMethodSuccess.setValue(true);
                        } else {
                            error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                        }
                        methodsLoading.setValue(false);
                    }
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        error.setValue(t.getMessage());
                        methodsLoading.setValue(false);
                    }
                });
    }

    // ── REFRESHES ──
    public void reloadMethods(Context context)  { loadMethodsFirstPage(context); }
    public void reloadPayments(Context context) { loadPaymentsFirstPage(context); }
    public void reloadInvoices(Context context) { loadInvoicesFirstPage(context); }

    public void clearError()            { error.setValue(null); }
    public void clearAddMethodSuccess() { addMethodSuccess.setValue(false); }
}
