/*
 * Screen of export, backup and restore buttons, each wired in onCreate to a DbHelper or
 * BackupRepository action created with this activity. The CSV, JSON and people exports run on the
 * click, the file save runs as a coroutine on the IO dispatcher, and onFileExported puts the
 * exported file's name into the text view. The helper is closed before a backup or restore and
 * again when the activity is destroyed.
 */
package com.wirelessalien.android.moviedb.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.export.BackupRepository;
import app.export.DbHelper;
import app.export.MovieExporterKt;

import com.wirelessalien.android.moviedb.full.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ExportActivity extends FragmentActivity {
    public DbHelper dbHelper;
    public BackupRepository backupRepository;
    public TextView exportedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export);
        dbHelper = new DbHelper(this);
        backupRepository = new BackupRepository(this);
        exportedFile = findViewById(R.id.exported_file);
        // The last flag picks the CSV: true for movies here, false for episodes on the next
        // button.
        findViewById(R.id.export_csv_movies).setOnClickListener(v -> dbHelper.exportMoviesCsv(null, null, true));
        findViewById(R.id.export_csv_episodes).setOnClickListener(v -> dbHelper.exportMoviesCsv(null, null, false));
        findViewById(R.id.export_json).setOnClickListener(v -> dbHelper.exportMoviesJson(null, null));
        // Each click starts a fresh IO-dispatcher coroutine, with a US-locale
        // year-month-day_hour-minute-second timestamp pattern so the digits stay ASCII under any
        // device locale.
        findViewById(R.id.save_json_file).setOnClickListener(v -> BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                MovieExporterKt.exportAsJsonToFileAndNotify(dbHelper, new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US), DbHelper.exportDirectory(this), this)));
        findViewById(R.id.export_people).setOnClickListener(v -> dbHelper.exportPeopleCsv());
        findViewById(R.id.backup_database).setOnClickListener(v -> {
            // The helper's connection is closed before the repository works on the database.
            dbHelper.close();
            BackupRepository.createBackup(backupRepository, null, null);
        });
        findViewById(R.id.restore_database).setOnClickListener(v -> {
            dbHelper.close();
            BackupRepository.restoreBackup(backupRepository, null, null);
        });
    }

    public void onFileExported(String fileName, boolean openFile, boolean shareFile, boolean showDialog) {
        exportedFile.setText(getString(R.string.exported_file, fileName));
    }

    @Override
    protected void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
