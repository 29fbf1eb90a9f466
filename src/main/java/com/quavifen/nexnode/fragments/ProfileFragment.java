/*
 * Loads the signed-in user's profile into the info section and shows a short list of recent logins
 * in a RecyclerView. onCreateView sets up the view binding and a view model scoped to this
 * fragment, then starts two independent loads: a Retrofit call for the profile and a LiveData
 * observation for login history. Both callbacks write into the same binding and share one progress
 * bar. The profile request shows that bar, and either completed load can hide it.
 */
package com.quavifen.nexnode.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.LoginHistoryAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.FragmentProfileBinding;
import com.quavifen.nexnode.helpers.Constants;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.profile.Profile;
import com.quavifen.nexnode.viewmodels.LoginHistoryViewModel;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * Created in onCreateView and read later by both asynchronous callbacks, so they only touch
     * views belonging to the current view.
     */
    private FragmentProfileBinding binding;
    /**
     * Kept from requireContext and reused for the API client, the adapter and clipboard copying.
     */
    private Context ctx;
    private LoginHistoryViewModel viewModel;
    private LoginHistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ctx = requireContext();
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // Scoping the provider to this fragment means the view model lives as long as the
        // fragment, not the activity.
        viewModel = new ViewModelProvider(this).get(LoginHistoryViewModel.class);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // relayout.
        binding.loginHistorySection.recyclerViewLoginHistory.setHasFixedSize(true);
        binding.loginHistorySection.recyclerViewLoginHistory.setLayoutManager(new LinearLayoutManager(ctx));

        // Both loads start before the root view is returned and finish in any order.
        getProfileInfo();
        fetchLoginHistoryData();

        return binding.getRoot();
    }

    private void getProfileInfo() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<Profile> call = RetrofitClient.getApiInterface(ctx).getUserProfile();
        // If the fragment is no longer attached, it returns without sending the request.
        if (!isAdded()) return;
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // A response can arrive after the fragment is detached, and then requireActivity
                // and getString would throw. Returning here avoids that.
                if (!isAdded()) return;
                Profile profile = response.body();
                // Dispatches on the status code. A 200 fills the fields, a 401 shows the
                // not-authorized message, and any other code, for example 500, is passed as the
                // argument of the generic error text.
                switch (response.code()) {
                    case HttpURLConnection.HTTP_OK -> {
                        binding.infoSection.emailValue.setText(profile.getEmail());
                        binding.infoSection.usernameValue.setText(profile.getUsername());
                        // A missing phone number or timezone is shown as an empty field.
                        if (profile.getVerifiedPhoneNumber() != null) {
                            binding.infoSection.phoneValue.setText(profile.getVerifiedPhoneNumber());
                        } else binding.infoSection.phoneValue.setText("");

                        if (profile.getTimezone() != null) {
                            binding.infoSection.timezoneValue.setText(profile.getTimezone());
                        } else binding.infoSection.timezoneValue.setText("");

                        // Boolean settings are shown as the enabled or disabled string resource.
                        if (profile.isEmailNotifications()) {
                            binding.infoSection.emailNotificationsValue.setText(R.string.enabled);
                        } else binding.infoSection.emailNotificationsValue.setText(R.string.disabled);

                        if (profile.isTwoFactorAuth()) {
                            binding.infoSection.twofaValue.setText(R.string.enabled);
                        } else binding.infoSection.twofaValue.setText(R.string.disabled);

                        binding.referral.setText(profile.getReferrals().getUrl());
                        // The listener captures this response's profile, so a copy uses the URL
                        // from the most recent successful load.
                        binding.copyRefUrl.setOnClickListener(v -> Utils.copyToClipboard(ctx,
                                String.valueOf(profile.getReferrals().getUrl()),
                                ctx.getResources().getString(R.string.url_copied)));

                        binding.progressBar.setVisibility(View.GONE);
                    }
                    case HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        binding.progressBar.setVisibility(View.GONE);
                        // Passing the docked toolbar as anchor makes the snackbar appear above it.
                        Snackbar.info(
                                requireActivity(),
                                requireActivity().findViewById(R.id.docked_toolbar),
                                getString(R.string.not_authorized)
                        );
                    }
                    default -> {
                        binding.progressBar.setVisibility(View.GONE);
                        Snackbar.info(
                                requireActivity(),
                                requireActivity().findViewById(R.id.docked_toolbar),
                                getString(R.string.generic_api_error, response.code())
                        );
                    }
                }

            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Reached when no HTTP response was obtained, for example on a network error.
                // Status-code errors are handled in onResponse.
                if (!isAdded()) return;
                // Hide the progress bar
                binding.progressBar.setVisibility(View.GONE);

                // Handle the error
                Snackbar.info(
                        requireActivity(),
                        requireActivity().findViewById(R.id.docked_toolbar),
                        getString(R.string.generic_server_response_error)
                );
            }
        });
    }

    /**
     * Requests page 1 with PAGE_SIZE_MIN entries, newest first, as set by the order filter passed
     * as a JSON string.
     */
    private void fetchLoginHistoryData() {
        viewModel.getLoginHistory(ctx,
                "{\"+order\":\"desc\",\"+order_by\":\"datetime\"}",
                Constants.PAGE_SIZE_MIN,
                1).observe(getViewLifecycleOwner(), loginHistoryList -> {

                    // Each emission builds a fresh adapter around the new list.
                    adapter = new LoginHistoryAdapter(ctx, loginHistoryList);

                    // An empty list hides the whole login-history frame rather than showing an
                    // empty list.
                    if (adapter.getItemCount() > 0) {
                        binding.loginHistorySection.recyclerViewLoginHistory.setAdapter(adapter);
                    } else {
                        binding.loginHistorySection.loginHistoryFrame.setVisibility(View.GONE);
                    }
                    binding.progressBar.setVisibility(View.GONE);
                });
    }

}
