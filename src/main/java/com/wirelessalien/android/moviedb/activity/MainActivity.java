package com.wirelessalien.android.moviedb.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import app.episodes.WatchListFragment;
import app.support.CommonUtils;

import com.wirelessalien.android.moviedb.full.R;

public class MainActivity extends FragmentActivity {
    public SharedPreferences preferences;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setCrashHandler(this);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().replace(R.id.container, new WatchListFragment());
        }
    }
}
