package com.wirelessalien.android.moviedb.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

// Person screen for the TMDB JSON text in "actorObject".
public class CastActivity extends FragmentActivity {
    public JSONObject actorObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            actorObject = new JSONObject(getIntent().getStringExtra("actorObject"));
        } catch (JSONException | NullPointerException e) {
            actorObject = new JSONObject();
        }
        TextView name = new TextView(this);
        name.setText(actorObject.optString("name"));
        setContentView(name);
    }
}
