/*
 * Fetches the dashboard's account, profile, transfer, instance, notification, domain, firewall,
 * open-ticket and database data in parallel through the Retrofit API interface, and exposes each
 * result as LiveData for the screen to observe. loadAll or reloadAll starts one round of nine
 * tracked loads. Each callback stores its result (or, for the account, an error message) and then
 * reports a completion tagged with the round it was started in. checkLoadingComplete counts
 * completions for the current round and, at the ninth, clears isLoading and raises dataReady. The
 * MySQL and PostgreSQL queries share counters and count together as one completion once both have
 * returned.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.models.account.Account;
import com.quavifen.nexnode.models.databases.Databases;
import com.quavifen.nexnode.models.domains.Domains;
import com.quavifen.nexnode.models.firewall.Firewall;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.models.instances.Instances;
import com.quavifen.nexnode.models.notifications.Notifications;
import com.quavifen.nexnode.models.profile.Profile;
import com.quavifen.nexnode.models.support.Support;
import com.quavifen.nexnode.models.transfer.Transfer;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one LiveData per dashboard figure plus loading, error and ready flags; the int and boolean
 * fields below are private bookkeeping read and written only by the load methods and their
 * callbacks.
 */
public class DashboardViewModel extends ViewModel {

    private final MutableLiveData<Account> accountInfo = new MutableLiveData<>();
    private final MutableLiveData<Profile> profileInfo = new MutableLiveData<>();
    private final MutableLiveData<Transfer> transferInfo = new MutableLiveData<>();

    private final MutableLiveData<Notifications> notifications = new MutableLiveData<>();

    private final MutableLiveData<Integer> totalInstances = new MutableLiveData<>();
    /**
     * Maps each instance status string to how many instances in the reply have it, with null
     * statuses grouped under "unknown".
     */
    private final MutableLiveData<Map<String, Integer>> instanceStatusBreakdown = new MutableLiveData<>();

    private final MutableLiveData<Integer> domainCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> firewallCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> ticketCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> databaseCount = new MutableLiveData<>();

    /**
     * isLoading and dataReady both start false, so observers see a not-loading, not-ready state
     * until the first round begins.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataReady = new MutableLiveData<>(false);

    /**
     * Set by both load methods so that any later loadAll call returns without refetching;
     * reloadAll ignores it.
     */
    private boolean hasLoaded = false;
    /**
     * Completions counted so far in the current round, compared against TOTAL_CALLS.
     */
    private int loadingCount = 0;
    /** Identifies the current load round; completions from earlier rounds are ignored. */
    private int loadRound = 0;
    /**
     * Eight single requests plus one combined completion for the MySQL and PostgreSQL pair,
     * matching the nine load calls made by loadAll and reloadAll.
     */
    private static final int TOTAL_CALLS = 9;
    /**
     * Partial database totals and how many of the two database requests have returned; all three
     * are reset at the start of each loadDatabases.
     */
    private int mysqlCount = 0;
    private int postgresCount = 0;
    private int databaseCallsCompleted = 0;

    public LiveData<Account> getAccountInfo() { return accountInfo; }
    public LiveData<Profile> getProfileInfo() { return profileInfo; }
    public LiveData<Transfer> getTransferInfo() { return transferInfo; }
    public LiveData<Notifications> getNotifications() { return notifications; }
    public LiveData<Integer> getTotalInstances() { return totalInstances; }
    public LiveData<Map<String, Integer>> getInstanceStatusBreakdown() { return instanceStatusBreakdown; }
    public LiveData<Integer> getDomainCount() { return domainCount; }
    public LiveData<Integer> getFirewallCount() { return firewallCount; }
    public LiveData<Integer> getTicketCount() { return ticketCount; }
    public LiveData<Integer> getDatabaseCount() { return databaseCount; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }
    public LiveData<Boolean> getDataReady() { return dataReady; }

    /**
     * Runs only the first time per ViewModel instance. loadRound is not changed here, so callbacks
     * capture its current value (0 on first use) and count toward completion.
     */
    public void loadAll(Context context) {
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;

        // Loading is marked and the counter reset before any request is queued, so every
        // completion of this round is counted from zero.
        isLoading.setValue(true);
        loadingCount = 0;
        dataReady.setValue(false);

        loadAccount(context);
        loadProfile(context);
        loadTransfer(context);
        loadInstances(context);
        loadNotifications(context);
        loadDomains(context);
        loadFirewalls(context);
        loadTickets(context);
        loadDatabases(context);
    }

    /**
     * Forces a fresh round regardless of hasLoaded. Incrementing loadRound before queuing means
     * callbacks still pending from the previous round see a different round number and are not
     * counted, so the new round needs all nine of its own completions before dataReady turns true
     * again.
     */
    public void reloadAll(Context context) {
        hasLoaded = true;

        isLoading.setValue(true);
        loadRound++;
        loadingCount = 0;
        dataReady.setValue(false);

        loadAccount(context);
        loadProfile(context);
        loadTransfer(context);
        loadInstances(context);
        loadNotifications(context);
        loadDomains(context);
        loadFirewalls(context);
        loadTickets(context);
        loadDatabases(context);
    }

    public void loadAccount(Context context) {
        Call<Account> call = RetrofitClient.getApiInterface(context).getUser();
        // Captures the round now; the callback compares it with loadRound when the reply arrives.
        final int round = loadRound;

        call.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                // An unsuccessful reply, or a successful one with no body, publishes an error
                // message built from the response; either way the call still counts as done.
                if (response.isSuccessful() && response.body() != null) {
                    accountInfo.setValue(response.body());
                } else {
                    error.setValue(ApiResponseHandler.getErrorMessageStatic(response));
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // A network or conversion failure publishes the throwable's message, which can be
                // null.
                error.setValue(t.getMessage());
                checkLoadingComplete(round);
            }
        });
    }

    /**
     * Follows the same pattern as loadAccount except that failures publish nothing: profileInfo
     * keeps its previous value and the call still counts toward completion. The transfer,
     * instance, notification, domain, firewall and ticket loads below behave the same way.
     */
    public void loadProfile(Context context) {
        Call<Profile> call = RetrofitClient.getApiInterface(context).getUserProfile();
        final int round = loadRound;

        call.enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    profileInfo.setValue(response.body());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadTransfer(Context context) {
        Call<Transfer> call = RetrofitClient.getApiInterface(context).getTransferInfo();
        final int round = loadRound;

        call.enqueue(new Callback<Transfer>() {
            @Override
            public void onResponse(Call<Transfer> call, Response<Transfer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    transferInfo.setValue(response.body());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Transfer> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadInstances(Context context) {
        // Passes 500 and 1 to the instances endpoint. The status breakdown is built only from the
        // items in this one reply, while totalInstances takes the reply's own results figure.
        Call<Instances> call = RetrofitClient.getApiInterface(context).getAllInstances(500, 1);
        final int round = loadRound;

        call.enqueue(new Callback<Instances>() {
            @Override
            public void onResponse(Call<Instances> call, Response<Instances> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Instances instances = response.body();

                    // Set total instances
                    totalInstances.setValue(instances.getResults());

                    // Calculate status breakdown
                    Map<String, Integer> statusMap = new HashMap<>();
                    // A null data list yields an empty map, which replaces any earlier breakdown.
                    if (instances.getData() != null) {
                        for (DataItem ins : instances.getData()) {
                            String status = ins.getStatus() != null ? ins.getStatus() : "unknown";
                            // compute treats a missing key as 0 and adds one; for example,
                            // statuses running, running and null give {running=2, unknown=1}.
                            statusMap.compute(status, (k, v) -> (v == null ? 0 : v) + 1);
                        }
                    }
                    instanceStatusBreakdown.setValue(statusMap);
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Instances> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadNotifications(Context context) {
        Call<Notifications> call = RetrofitClient.getApiInterface(context).getNotifications();
        final int round = loadRound;

        call.enqueue(new Callback<Notifications>() {
            @Override
            public void onResponse(Call<Notifications> call, Response<Notifications> response) {
                if (response.isSuccessful() && response.body() != null) {
                    notifications.setValue(response.body());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Notifications> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadDomains(Context context) {
        // Only the reply's results figure is kept, as the domain count; the listed items
        // themselves are not used.
        Call<Domains> call = RetrofitClient.getApiInterface(context).getDomains(1, Constants.PAGE_SIZE_MIN);
        final int round = loadRound;

        call.enqueue(new Callback<Domains>() {
            @Override
            public void onResponse(Call<Domains> call, Response<Domains> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Domains domains = response.body();
                    domainCount.setValue(domains.getResults());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Domains> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadFirewalls(Context context) {
        Call<Firewall> call = RetrofitClient.getApiInterface(context).getFirewalls();
        final int round = loadRound;

        call.enqueue(new Callback<Firewall>() {
            @Override
            public void onResponse(Call<Firewall> call, Response<Firewall> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Firewall firewalls = response.body();
                    firewallCount.setValue(firewalls.getResults());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Firewall> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    public void loadTickets(Context context) {
        // Sends a JSON filter on status open; only the reply's results figure is kept, as
        // ticketCount.
        Call<Support> call = RetrofitClient.getApiInterface(context).getSupportTickets("{\"status\":\"open\"}", Constants.PAGE_SIZE_MIN, 1);
        final int round = loadRound;

        call.enqueue(new Callback<Support>() {
            @Override
            public void onResponse(Call<Support> call, Response<Support> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Support openTickets = response.body();
                    ticketCount.setValue(openTickets.getResults());
                }
                checkLoadingComplete(round);
            }

            @Override
            public void onFailure(Call<Support> call, Throwable t) {
                checkLoadingComplete(round);
            }
        });
    }

    /**
     * Issues the MySQL and PostgreSQL count queries in parallel and reports a single completion
     * once both have returned, whether or not they succeeded. A failed query leaves its partial
     * count at 0, so the published total includes only the queries that succeeded.
     */
    public void loadDatabases(Context context) {
        // Reset counters at the start of loadDatabases
        databaseCallsCompleted = 0;
        mysqlCount = 0;
        postgresCount = 0;
        final int round = loadRound;

        // Load MySQL databases
        Call<Databases> mysqlCall = RetrofitClient.getApiInterface(context).getMysqlDatabases(Constants.PAGE_SIZE_MIN, 1);
        mysqlCall.enqueue(new Callback<Databases>() {
            @Override
            public void onResponse(Call<Databases> call, Response<Databases> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mysqlCount = response.body().getResults();
                }
                onDatabaseCallComplete(round);
            }

            @Override
            public void onFailure(Call<Databases> call, Throwable t) {
                onDatabaseCallComplete(round);
            }
        });

        // Load PostgreSQL databases
        Call<Databases> postgresCall = RetrofitClient.getApiInterface(context).getPostgresDatabases(Constants.PAGE_SIZE_MIN, 1);
        postgresCall.enqueue(new Callback<Databases>() {
            @Override
            public void onResponse(Call<Databases> call, Response<Databases> response) {
                if (response.isSuccessful() && response.body() != null) {
                    postgresCount = response.body().getResults();
                }
                onDatabaseCallComplete(round);
            }

            @Override
            public void onFailure(Call<Databases> call, Throwable t) {
                onDatabaseCallComplete(round);
            }
        });
    }

    /**
     * Reached only for callbacks of the current round. On the second return it publishes the sum
     * (for example, 3 MySQL and 2 PostgreSQL give 5) and then reports the pair as one completion
     * toward TOTAL_CALLS.
     */
    private void onDatabaseCallComplete() {
        databaseCallsCompleted++;
        if (databaseCallsCompleted >= 2) {
            // Both database calls completed, combine counts
            databaseCount.setValue(mysqlCount + postgresCount);
            checkLoadingComplete();
        }
    }

    /**
     * Counts one completion; at the ninth, isLoading drops to false and dataReady turns true.
     */
    private void checkLoadingComplete() {
        loadingCount++;
        if (loadingCount >= TOTAL_CALLS) {
            isLoading.setValue(false);
            dataReady.setValue(true);
        }
    }

    /**
     * Drops completions from a round that reloadAll has since replaced, so they cannot push the
     * new round's count to nine early.
     */
    private void checkLoadingComplete(int round) {
        if (round == loadRound) {
            checkLoadingComplete();
        }
    }

    /**
     * Applies the same round filter to the database pair, so a late reply from an earlier round
     * neither advances databaseCallsCompleted nor republishes databaseCount.
     */
    private void onDatabaseCallComplete(int round) {
        if (round == loadRound) {
            onDatabaseCallComplete();
        }
    }

    /**
     * LiveData hands its last value to each new observer, so setting null keeps a message that has
     * already been shown from being delivered again.
     */
    public void clearError() {
        error.setValue(null);
    }
}
