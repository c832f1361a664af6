/*
 * Packs many unrelated small jobs into one Runnable. Each instance holds a target, an integer tag
 * and an argument, and run() casts the target and argument to the types its tag expects before
 * doing that job. An instance keeps no state of its own beyond these three constructor values; any
 * state it changes lives on the target. Tags 0 and 6 run a command and then call back into a
 * SerialExecutor. Other tags post delayed work, notify observers, complete futures, show toasts or
 * a dialog, fill a collection sheet from a JSON response, or route a search query to whichever
 * screen is showing.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.material.chip.Chip
import com.wirelessalien.android.moviedb.activity.ChipGroupVisibilityListener
import com.wirelessalien.android.moviedb.activity.DialogClickListener
import com.wirelessalien.android.moviedb.activity.MainActivity
import com.wirelessalien.android.moviedb.activity.OptionChipListener
import com.wirelessalien.android.moviedb.activity.PersonActivity
import com.wirelessalien.android.moviedb.activity.RefreshDialogConfirmListener
import com.wirelessalien.android.moviedb.data.TktTokenResponse
import com.wirelessalien.android.moviedb.full.R

import org.json.JSONObject

import app.ui.ListItemAdapter
import app.ui.PartsAdapter
import app.ui.SyncController
import app.ui.SyncCoordinator
import app.ui.SyncHandler
import app.ui.SyncRunner
import app.ui.callbacks.UiCallback

import app.episodes.BrowseFragment
import app.episodes.CollectionBottomSheetFragment
import app.episodes.DialogDismissListener
import app.episodes.FilterFragment
import app.episodes.ItemListFragment
import app.episodes.ItemsFragment
import app.episodes.ListTypeFragment
import app.episodes.ResultsFragment
import app.episodes.SyncFragment

import app.tasks.DeleteRatingTask
import app.tasks.ListDetailsTask

import kotlin.jvm.internal.Ref

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashSet
import java.util.Random

// Runs one of several small tasks, chosen by tag, on a target object and an argument.
class DispatchRunnable(
    val target: Any?,
    val tag: Int,
    val arg: Any?,
) : Runnable {

    /**
     * Shorthand for the tag 6 job: it wraps a command so that, after the command runs, the
     * executor's scheduleNext is called.
     */
    constructor(executor: SerialExecutor, command: Runnable) : this(executor, 6, command)

    /**
     * Target and argument are cast without checks, so a tag given the wrong types throws
     * ClassCastException. The only checks on the tag are the when branches below; any value
     * without its own branch falls to the else branch.
     */
    override fun run() {
        when (tag) {

            0 -> {
                val target = target as SerialExecutor
                val arg = arg as Runnable
                // The finally block calls scheduleNext even when the command throws. The exception
                // still propagates out of run() afterwards.
                try {
                    arg.run()
                } finally {
                    target.scheduleNext()
                }
            }
            1 -> (target as g0.b_2).k(arg as Typeface)
            3 -> {
                val className = target as String
                val violation = arg as j1.h_2
                // This local name shadows the tag property. The when branch has already been
                // chosen, so the shadowing does not change dispatch.
                val tag = "FragmentStrictMode"
                // Logs the violation under the FragmentStrictMode tag with the class name, then
                // rethrows it. The thread that runs this Runnable therefore receives the
                // exception.
                Log.e(tag, "Policy violation with PENALTY_DEATH in $className", violation)
                throw violation
            }
            4 -> {
                target as ProfileInstallerInitializer
                val context = arg as Context
                // On API 28 and above the handler comes from r1.h_2.a, given the main looper. On
                // older versions a plain Handler is built on the main looper.
                val mainHandler = if (Build.VERSION.SDK_INT >= 28) {
                    r1.h_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Random().nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms; for
                // example, a draw of 420 gives 5420 ms. coerceAtLeast(1) keeps the bound at 1000
                // here, and nextInt requires a positive bound.
                val delayMs = (Random().nextInt(
                    1000.coerceAtLeast(1)
                ) + 5000).toLong()
                // Posts ContextRunnable kind 1 with the same context after that delay.
                mainHandler.postDelayed(ContextRunnable(context, 1), delayMs)
            }
            5 -> {
                val client = target as u1.s_2
                val tables = arg as Array<String>
                val tracker = client.b
                // Arrays.copyOf gives the observers their own array, so later changes to the
                // caller's array do not reach them.
                val copy = Arrays.copyOf(tables, tables.size)
                // The whole loop holds the tracker's k map as a lock, so code that locks the same
                // object cannot run while the entries are walked.
                synchronized(tracker.k) {
                    val iter = tracker.k.iterator() as n.e_2
                    while (iter.hasNext()) {
                        val entry = iter.next() as Map.Entry<*, *>
                        val observer = entry.key as u1.k_2
                        val wrapper = entry.value as u1.l_2
                        // Only entries whose key returns false from a() receive the copied table
                        // names.
                        if (!observer.a()) {
                            wrapper.b(copy)
                        }
                    }
                }
            }
            // Does the same run-then-scheduleNext sequence as tag 0, with the casts in the other
            // order. The secondary constructor creates instances with this tag.
            6 -> {
                val command = arg as Runnable
                val executor = target as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            7 -> (target as n2.o0_2).let { workerWrapper ->
                val future = arg as j6.a_2
                // `future` is cancelled with interruption only when `workerWrapper.t.e` is an
                // `x2.a_2`; otherwise nothing happens.
                if (workerWrapper.t.e is x2.a_2) future.cancel(true)
            }
            8 -> {
                val executor = target as o2.d_2
                val token = arg as n2.x_2
                executor.b.a(token, 3)
            }
            9 -> {
                val listeners = target as List<*>
                val tracker = arg as t2.f_2
                // Each listener receives the same tracker.e value, in list order. An element of
                // another type throws ClassCastException, and the listeners after it are skipped.
                for (listener in listeners) {
                    (listener as s2.c_2).a(tracker.e)
                }
            }
            10 -> {
                val foregroundRunnable = target as w2.t_2
                val future = arg as x2.j_2
                // If `foregroundRunnable.e.e` is an `x2.a_2`, `future` is cancelled; otherwise it
                // receives `foregroundRunnable.h.a()`.
                if (foregroundRunnable.e.e is x2.a_2) future.cancel(true)
                else future.l(foregroundRunnable.h.a())
            }
            11 -> {
                val worker = target as ConstraintTrackingWorker
                val future = arg as j6.a_2
                // Reading p and acting on q both happen under the worker's o lock. When p is set,
                // q gets a new m2.o_2 through j and the given future is not used. Otherwise, q's l
                // receives the given future.
                synchronized(worker.o) {
                    if (worker.p) {
                        val outerFuture = worker.q
                        outerFuture.j(m2.o_2())
                    } else {
                        worker.q.l(future)
                    }
                }
            }
            12 -> {
                val watcher = target as com.google.android.material.datepicker.d0_2
                val userInput = arg as String
                val textInputLayout = watcher.j
                val context = textInputLayout.context
                val dateError = context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces become non-breaking spaces (U+00A0), so the quoted input does not break
                // across lines when the error text wraps.
                val userInputError = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    userInput.replace(' ', '\u00A0')
                )
                // The example is today's date as given by g0_2.d(), formatted with the watcher's l
                // formatter and given the same space treatment.
                val todayDate = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_example),
                    watcher.l.format(Date(com.google.android.material.datepicker.g0_2.d().timeInMillis))
                        .replace(' ', '\u00A0')
                )
                // The error shows three lines: the generic format error, the line quoting the
                // user's input, and the example date.
                textInputLayout.error = "$dateError\n$userInputError\n$todayDate"
                watcher.s.error
                watcher.r.a()
            }
            13 -> {
                val mainActivity = target as MainActivity
                val tokenResponse = arg as TktTokenResponse
                Toast.makeText(mainActivity, mainActivity.getString(R.string.login_successful), Toast.LENGTH_SHORT).show()

                val accessToken = tokenResponse.accessToken
                // This list fixes the order of the chips. It also serves as the default selection
                // when nothing has been stored under selected_options.
                val options = listOf(
                    mainActivity.getString(R.string.movie_collection),
                    mainActivity.getString(R.string.show_collection),
                    mainActivity.getString(R.string.movie_watched),
                    mainActivity.getString(R.string.show_watched),
                    mainActivity.getString(R.string.history),
                    mainActivity.getString(R.string.rating1),
                    mainActivity.getString(R.string.watchlist),
                    mainActivity.getString(R.string.favourite),
                    mainActivity.getString(R.string.lists),
                    mainActivity.getString(R.string.list_items),
                    mainActivity.getString(R.string.upcoming)
                )
                // The full option list is the default, so a first refresh starts with every chip
                // checked. The result is copied into a new LinkedHashSet because a set returned by
                // SharedPreferences must not be modified.
                val storedOptions = mainActivity.preferences.getStringSet("selected_options", LinkedHashSet(options))
                val selectedOptions = if (storedOptions != null) {
                    LinkedHashSet(storedOptions)
                } else {
                    LinkedHashSet(options)
                }

                val inflater = LayoutInflater.from(mainActivity.context)
                val dialogBinding = RefreshDialogBinding.inflate(inflater)
                val chipGroup = dialogBinding.chipGroup
                val mainSwitch = dialogBinding.optionsSwitch
                // The switch is set on and the chips hidden before the listener is attached, so
                // this first state does not go through ChipGroupVisibilityListener.
                mainSwitch.isChecked = true
                chipGroup.visibility = View.GONE

                mainSwitch.setOnCheckedChangeListener(ChipGroupVisibilityListener(chipGroup, 0))
                // The switch then shows the choice stored by the last OK (UiCallback kind 16); off shows the chips.
                UiCallback(16, mainSwitch)(mainActivity.preferences.getBoolean("sync_all_parts", true))

                for (option in options) {
                    val chip = Chip(mainActivity.context, null)
                    chip.text = option
                    chip.isCheckable = true
                    // A chip starts checked when its text is in the selection, and its icon
                    // follows that state. OptionChipListener and RefreshDialogConfirmListener
                    // receive the same selectedOptions instance.
                    chip.isChecked = selectedOptions.contains(option)
                    chip.setChipIconResource(if (chip.isChecked) R.drawable.ic_done_all else R.drawable.ic_close)
                    chip.setOnCheckedChangeListener(OptionChipListener(selectedOptions, option, chip, 0))
                    chipGroup.addView(chip)
                }

                val builder = q4.b_2(mainActivity, 0)
                builder.o(mainActivity.getString(R.string.refresh))
                builder.q(dialogBinding.root)
                builder.n(
                    mainActivity.getString(R.string.ok),
                    RefreshDialogConfirmListener(mainSwitch, mainActivity, selectedOptions, accessToken, 0)
                )
                builder.m(mainActivity.getString(R.string.cancel), DialogClickListener(3))
                val dialog = builder.b()
                dialog.setOnDismissListener(DialogDismissListener(3, mainActivity))
                // Sets FLAG_KEEP_SCREEN_ON on the window before the dialog shows.
                // DialogDismissListener kind 3 is given the activity for when the dialog is
                // dismissed.
                mainActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                dialog.show()
            }
            14 -> {
                val mainActivity = target as MainActivity
                val query = arg as CharSequence
                // The query is routed by the type of the fragment held in R.id.container. Any
                // other type, or no fragment at all, drops the query.
                val activeFragment = mainActivity.supportFragmentManager.B(R.id.container)
                when (activeFragment) {
                    is BrowseFragment -> {
                        mainActivity.performSearch(query.toString())
                    }
                    is ListTypeFragment -> {
                        // Only the values movie and tv start a list search. A missing bundle, a
                        // missing key or any other value does nothing.
                        val listType = activeFragment.o?.getString("arg_list_type")

                        if (listType == "movie") {
                            mainActivity.performListSearch(listType, query.toString())
                        } else if (listType == "tv") {
                            mainActivity.performListSearch(listType, query.toString())
                        }
                    }
                    is FilterFragment -> {
                        mainActivity.performFilteredSearch(query.toString())
                    }
                    is ResultsFragment -> {
                        mainActivity.performSearch(query.toString())
                    }
                    is ItemsFragment -> {
                        mainActivity.performSearch(query.toString())
                    }
                }
            }
            15 -> {
                // Target and argument swap roles here: the query is the target and the activity is
                // the argument, the reverse of tag 14.
                val query = target as CharSequence
                val personActivity = arg as PersonActivity
                personActivity.performSearch(query.toString())
            }
            // Tags 16 to 19 show the same failed_to_sync toast with the endpoint formatted in.
            // They differ only in the type the target is cast to.
            16 -> {
                val activity = target as SyncHandler
                val endpoint = arg as String
                val context = activity.context
                Toast.makeText(
                    context,
                    context.getString(R.string.failed_to_sync, endpoint),
                    Toast.LENGTH_SHORT
                ).show()
            }
            17 -> {
                val activity = target as SyncRunner
                val endpoint = arg as String
                val context = activity.context
                Toast.makeText(
                    context,
                    context.getString(R.string.failed_to_sync, endpoint),
                    Toast.LENGTH_SHORT
                ).show()
            }
            18 -> {
                val activity = target as SyncController
                val endpoint = arg as String
                val context = activity.context
                Toast.makeText(context, context.getString(R.string.failed_to_sync, endpoint), Toast.LENGTH_SHORT).show()
            }
            19 -> {
                val activity = target as SyncCoordinator
                val endpoint = arg as String
                val context = activity.context
                Toast.makeText(
                    context,
                    context.getString(R.string.failed_to_sync, endpoint),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // On an IOException the shimmer is stopped and hidden first, so the failure toast,
            // carrying the exception message, does not appear over a loading state.
            20 -> {
                val fragment = target as CollectionBottomSheetFragment
                val exception = arg as IOException
                fragment.binding.collectionShimmer.c()
                fragment.binding.collectionShimmer.visibility = View.GONE
                Toast.makeText(
                    fragment.S(),
                    fragment.p(R.string.failed_to_fetch_collection_details, exception.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
            21 -> {
                val fragment = target as CollectionBottomSheetFragment
                val response = arg as q8.m0_2
                // The shimmer is hidden before the response is checked, so it disappears on
                // success and on failure alike.
                fragment.binding.collectionShimmer.c()
                fragment.binding.collectionShimmer.visibility = View.GONE

                if (response.i()) {
                    val bodyString = response.k?.j()
                    // The body must be a JSON object with parts, name and overview. A missing key
                    // makes getJSONArray or getString throw JSONException out of run().
                    val jsonResponse = JSONObject(bodyString.toString())
                    val partsArray = jsonResponse.getJSONArray("parts")
                    val partsList = ArrayList<JSONObject>()
                    for (i in 0 until partsArray.length()) {
                        partsList.add(partsArray.getJSONObject(i))
                    }

                    fragment.binding.collectionName.text = jsonResponse.getString("name")
                    val overview = fragment.binding.collectionOverview
                    overview.text = jsonResponse.getString("overview")
                    overview.maxLines = 3
                    // Each tap toggles between 3 lines and no limit. A value of 3 means the text
                    // is collapsed, so the tap expands it; any other value collapses it back to 3.
                    overview.setOnClickListener {
                        if (overview.maxLines == 3) {
                            overview.maxLines = Int.MAX_VALUE
                        } else {
                            overview.maxLines = 3
                        }
                    }

                    // The key_show_shows_grid flag drives both the adapter's layout flag and the
                    // choice of layout manager, so the two always match.
                    val showShowsGrid = fragment.preferences.getBoolean("key_show_shows_grid", false)
                    val adapter = PartsAdapter(
                        fragment.S(),
                        partsList,
                        fragment.genreList,
                        showShowsGrid
                    )

                    val recyclerView = fragment.binding.collectionParts
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = if (showShowsGrid) {
                        // The grid uses key_grid_size_number columns, or 3 when that key is unset.
                        GridLayoutManager(recyclerView.context, fragment.preferences.getInt("key_grid_size_number", 3))
                    } else {
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                    }
                } else {
                    // On failure, the value in response.g is logged under the
                    // CollectionBottomSheetFragment tag and also shown in the toast.
                    val errorMessage = response.g
                    Log.e("CollectionBottomSheetFragment", "Failed to fetch collection details: $errorMessage")
                    Toast.makeText(
                        fragment.S(),
                        fragment.p(R.string.failed_to_fetch_collection_details, errorMessage),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            22 -> {
                val activity = target as SyncFragment
                val endpoint = arg as String

                // Same failed_to_sync message as tags 16 to 19, but the text comes from the
                // fragment's p and the toast uses its appContext.
                val message = activity.p(R.string.failed_to_sync, endpoint)
                Toast.makeText(activity.appContext, message, Toast.LENGTH_SHORT).show()
            }
            23 -> {
                val data = target as List<*>
                val fragment = arg as ItemListFragment

                // Each run builds a new adapter from the list, replacing any adapter the recycler
                // view already had.
                val adapter = ListItemAdapter(data, fragment.appContext, androidx.credentials.playservices.a_2())
                fragment.binding.recyclerView.adapter = adapter
            }
            24 -> {
                val success = target as Ref.BooleanRef
                val task = arg as DeleteRatingTask
                // The BooleanRef is read when run() executes, so the toast reflects the value at
                // that moment, not the value when this object was created.
                if (success.element) {
                    Toast.makeText(task.activity, R.string.rating_delete_success, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(task.activity, R.string.delete_rating_fail, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Reached by every tag without its own branch, including 2, negative values and
                // values above 24. The ArrayList is passed to the task's callback without being
                // read here.
                val listDetailsData = arg as ArrayList<*>
                (target as ListDetailsTask).callback.onListDetailsFetched(listDetailsData)
            }
        }
    }
}
