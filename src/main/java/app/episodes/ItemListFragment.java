/*
 * Starts fetching the account's lists when the view is created, and hands the result to a
 * DispatchRunnable once it arrives.
 */
package app.episodes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wirelessalien.android.moviedb.databinding.ListScreenBinding;

import java.util.ArrayList;

import app.dispatch.DispatchRunnable;
import app.tasks.ListDetailsTask;

// The account's TMDB lists.
public class ItemListFragment extends Fragment implements ListDetailsTask.OnListDetailsFetchedListener {
    public ListScreenBinding binding;
    public Context appContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The task and the layout manager get the application context, which outlives this screen.
        appContext = requireContext().getApplicationContext();
        binding = ListScreenBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        // Started once for each created view.
        new ListDetailsTask(appContext, this).execute();
        return binding.root;
    }

    @Override
    public void onListDetailsFetched(ArrayList<?> listDetails) {
        // The DispatchRunnable runs at once, on the thread that delivered the callback.
        new DispatchRunnable(listDetails, 23, this).run();
    }
}
