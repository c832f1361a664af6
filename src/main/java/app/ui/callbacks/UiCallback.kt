/*
 * Turns one-argument callbacks into per-kind actions. Each instance holds an integer kind and a
 * target object, and invoke casts both the incoming value and the target to the types that kind
 * expects. Most kinds update Android views, finish or cancel pending work, or copy a value into a
 * switch or text field, and these return Unit. A few kinds compute a result instead: a Boolean
 * identity test, a CSV-style cell from a Cursor column, an element's display string, or a
 * substring. invoke hands grouped kinds to helper methods that switch on the same kind again, so a
 * kind number has to be routed the same way in both places; nothing is stored beyond the two
 * constructor values.
 */
package app.ui.callbacks

import android.content.Intent
import android.database.Cursor
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.CancellationSignal
import android.text.Editable
import android.view.View
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.preference.SwitchPreferenceCompat

import com.google.android.material.materialswitch.MaterialSwitch
import com.wirelessalien.android.moviedb.activity.DetailActivity
import com.wirelessalien.android.moviedb.activity.ListItemActivityTmdb
import com.wirelessalien.android.moviedb.activity.PersonActivity
import com.wirelessalien.android.moviedb.fragment.WatchlistFragment
import com.wirelessalien.android.moviedb.full.R

import app.binding.DialogEpisodeBinding
import app.detail.binding.BottomSheetDateBinding
import app.detail.binding.BottomSheetSeasonEpisodeBinding
import app.episodes.PagedContentFragment
import app.episodes.PagedItemsFragment
import app.episodes.PagedListFragment
import app.episodes.PagedMediaFragment
import app.episodes.PagedResultsFragment
import app.episodes.WatchingStatusFragment
import app.ui.binding.SeasonButtonBinding

import k8.l0_2
import m2.d0_2
import m2.m_2
import app.movies.a_2
import app.movies.j4_2
import app.movies.z0_2
import s8.k_2

import kotlin.jvm.internal.Lambda

import org.json.JSONObject

import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * kind picks the behaviour and target is the object it acts on. Neither is checked at
 * construction, so a target of the wrong type fails with ClassCastException only when invoke runs.
 * Lambda(1) declares arity one, matching the (Any?) -> Any? function type.
 */
class UiCallback(val kind: Int, val target: Any) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The return value depends on kind. All side-effect kinds return Unit, kind 1 returns a
     * Boolean, and kinds 24, 25 and 27 return a String. Any kind that has no branch below falls
     * into the final else branch.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            // Kinds 0, 2, 3, 5 and 6 all go to onFailure, which picks its action by kind; value
            // may be null and is passed on unchanged.
            0 -> {
                onFailure(value as Throwable?)
                return Unit
            }
            1 -> {
                // This compares by reference, not by equals, so a distinct but equal object gives
                // false. The value and the target must both have the cast types, or the call
                // throws.
                val event = value as a_2
                val currentState = target as z0_2
                return event.a === currentState
            }
            2 -> {
                onFailure(value as Throwable?)
                return Unit
            }
            3 -> {
                onFailure(value as Throwable?)
                return Unit
            }
            5 -> {
                onFailure(value as Throwable?)
                return Unit
            }
            6 -> {
                onFailure(value as Throwable?)
                return Unit
            }
            // Kinds 7, 8, 12, 13 and 14 pass the string to onStringReceived; kind 7 never reads
            // its content.
            7 -> {
                onStringReceived(value as String)
                return Unit
            }
            8 -> {
                onStringReceived(value as String)
                return Unit
            }
            // Kinds 9, 10, 15, 18, 19, 20, 22 and 23 go to onLoadStateChanged. These kinds differ
            // only in the screen they update, the toast text, and whether they first check that
            // the fragment is attached.
            9 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            10 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            11 -> {
                // value is epoch milliseconds; a value that is not a Long throws
                // ClassCastException here.
                val dateInMillis = value as Long
                // Locale.ENGLISH with this pattern gives ASCII digits in year-month-day order. The
                // formatter uses the device's default time zone, so 0L becomes "1970-01-01" in UTC
                // but "1969-12-31" in any zone west of it.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // The result replaces the start date field's whole text through a new Editable.
                // The end date field of the same dialog binding is filled by kind 12 in
                // onStringReceived.
                val dateString = format.format(Date(dateInMillis))
                (target as DialogEpisodeBinding).startDateInput.text =
                    Editable.Factory.getInstance().newEditable(dateString)
                return Unit
            }
            12 -> {
                onStringReceived(value as String)
                return Unit
            }
            13 -> {
                onStringReceived(value as String)
                return Unit
            }
            14 -> {
                onStringReceived(value as String)
                return Unit
            }
            15 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            // Kinds 16 and 21 forward to onBooleanChanged, which sets a checked state.
            16 -> {
                onBooleanChanged(value as Boolean)
                return Unit
            }
            17 -> {
                // A null list and an empty list both give null here, which hides the button.
                val workInfo = (value as List<d0_2>?)?.firstOrNull()
                // The button is shown only while the first entry's state is 2
                (target as SeasonButtonBinding).button.visibility =
                    if (workInfo != null && workInfo.b == 2) View.VISIBLE else View.GONE
                return Unit
            }
            18 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            19 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            20 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            21 -> {
                onBooleanChanged(value as Boolean)
                return Unit
            }
            22 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            23 -> {
                onLoadStateChanged(value as CombinedLoadStates)
                return Unit
            }
            24 -> {
                // value is a column index and target is a Cursor already moved to the wanted row.
                // The cell is turned into text for one field of a comma-separated row.
                val columnIndex = (value as Number).toInt()
                val cursor = target as Cursor
                val valueStr = when (cursor.getType(columnIndex)) {
                    // SQL NULL gives an empty field, and so do blob columns through the else
                    // branch. In the output, neither can be told apart from an empty string.
                    Cursor.FIELD_TYPE_NULL -> ""
                    // Integers are written in full with no grouping, so 1234567 stays "1234567".
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(columnIndex).toString()
                    // Floats get one decimal with a point in every locale and half-up rounding, so
                    // 7.25 becomes "7.3".
                    Cursor.FIELD_TYPE_FLOAT -> String.format(Locale.ROOT, "%.1f", cursor.getDouble(columnIndex))
                    Cursor.FIELD_TYPE_STRING -> {
                        val str = cursor.getString(columnIndex)
                        // Quoting happens only when the text holds a comma, a double quote or a
                        // newline. In that case inner quotes are doubled and the whole field is
                        // wrapped in quotes, so He said "hi", ok becomes "He said ""hi"", ok".
                        // Plain text such as Alien is returned as it is.
                        if (str.contains(",") || str.contains("\"") || str.contains("\n")) "\"${
                            str.replace(
                                "\"",
                                "\"\""
                            )
                        }\"" else str
                    }

                    else -> ""
                }
                // The string is the callback's result, so callers of this kind read it directly
                // instead of getting Unit.
                return valueStr
            }
            25 -> {
                // An element that is the target collection itself prints as a fixed marker, so
                // printing the collection cannot recurse into itself. Any other element uses
                // toString, and a null element gives "null", because Kotlin's Any?.toString
                // handles null.
                return if (value === target) "(this Collection)" else value.toString()
            }
            27 -> {
                val range = value as IntRange
                // IntRange includes both ends, so "abcdef" with 1..3 gives "bcd". A range that
                // reaches past the text's end throws IndexOutOfBoundsException.
                return (target as CharSequence).substring(range)
            }
            else -> {
                // This branch is reached for any kind not matched above. value must be a non-null
                // IOException, or the cast throws before q is set on target.
                val it = value as IOException
                (target as k_2).q = true
                return Unit
            }
        }
    }

    /**
     * invoke calls this for kinds 0, 2, 3, 5 and 6. Kinds 0, 2, 3 and 5 ignore the throwable and
     * act on their target with a fixed argument. Only the else branch, which kind 6 reaches from
     * invoke, looks at the throwable.
     */
    fun onFailure(throwable: Throwable?) {
        when (kind) {
            // The signal is cancelled whatever arrives, including when throwable is null.
            0 -> {
                (target as CancellationSignal).cancel()
                return
            }
            2 -> {
                ((target as app.sync.ListOpenTask).cancelHandler as l0_2).d(null)
                return
            }
            3 -> {
                (target as j4_2).k(null)
                return
            }
            5 -> {
                (target as h8.f_2).m(Unit)
                return
            }
            else -> {
                // There are three outcomes: no throwable, a cancellation, or any other failure.
                // Kotlin coroutines' CancellationException is an alias of
                // java.util.concurrent.CancellationException, so coroutine cancellations also take
                // the cancel(true) branch.
                if (throwable == null) {
                    val jobFuture = target as m_2
                    // require throws IllegalArgumentException unless e.isDone is already true when
                    // no throwable is given.
                    require(jobFuture.e.isDone)
                } else if (throwable is CancellationException) {
                    (target as m_2).e.cancel(true)
                } else {
                    // Other failures are unwrapped one level. A throwable with a cause passes that
                    // cause to k, and one without a cause passes itself; for example, a wrapper
                    // around an IOException delivers the IOException.
                    val jobFuture = target as m_2
                    jobFuture.e.k(throwable.cause ?: throwable)
                }
                return
            }
        }
    }

    /**
     * Kinds 8, 12 and 13 copy the message into a text field. Kind 7 ignores the message and opens
     * a page. Every other kind, which is 14 from invoke, parses the message as JSON.
     */
    fun onStringReceived(message: String) {
        when (kind) {
            7 -> {
                val detailActivity = target as DetailActivity
                // isMovie picks the path segment, so any title that is not a movie is treated as a
                // TV show.
                val type = if (detailActivity.isMovie) "movie" else "tv"
                // The country comes from the device's default locale when the call runs, such as
                // "US" or "DE". A locale with no country leaves the parameter empty.
                val watchUrl =
                    "https://www.themoviedb.org/$type/${detailActivity.tmdbId}/watch?locale=${Locale.getDefault().country}"
                val intentBuilder = CustomTabsIntent.Builder()
                val customTabsIntent = intentBuilder.build()
                customTabsIntent.intent.data = Uri.parse(watchUrl)
                // The Custom Tab is used only when some activity can resolve its intent. Otherwise
                // a plain ACTION_VIEW intent is started with the same address.
                if (customTabsIntent.intent.resolveActivity(detailActivity.packageManager) != null) {
                    customTabsIntent.launchUrl(detailActivity, Uri.parse(watchUrl))
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(watchUrl))
                    detailActivity.startActivity(intent)
                }
                return
            }
            8 -> {
                ((target as BottomSheetSeasonEpisodeBinding).chipGroupSeasons as android.widget.TextView).setText(message)
                return
            }
            12 -> {
                (target as DialogEpisodeBinding).endDateInput.setText(message)
                return
            }
            13 -> {
                (target as BottomSheetDateBinding).dateInput.setText(message)
                return
            }
            else -> {
                // An empty message hides the container. Any other message must be a JSON object
                // whose type field picks what is shown.
                val fragment = target as WatchingStatusFragment
                if (message.isNotEmpty()) {
                    // org.json throws JSONException for malformed text or a missing key. Nothing
                    // here catches it, so the exception propagates to whoever invoked the
                    // callback.
                    val jsonObject = JSONObject(message)
                    val type = jsonObject.getString("type")
                    var showName = ""
                    var contentText = ""
                    if (type == "episode") {
                        val episode = jsonObject.getJSONObject("episode")
                        val show = jsonObject.getJSONObject("show")
                        showName = show.getString("title")
                        // For season 2, episode 5 titled Pilot, the subtitle reads "S2E5: Pilot",
                        // with no zero padding. The show's title goes on the main line.
                        contentText =
                            "S${episode.getInt("season")}E${episode.getInt("number")}: ${episode.getString("title")}"
                    } else if (type == "movie") {
                        val movie = jsonObject.getJSONObject("movie")
                        // A movie shows its title and year together, such as "Heat (1995)". The
                        // subtitle keeps the empty string set above, which clears any earlier
                        // episode text.
                        showName = "${movie.getString("title")} (${movie.getInt("year")})"
                    } else {
                        // Any other type hides the container and returns before either text is
                        // touched, so earlier text stays in place but hidden.
                        fragment.binding.container.visibility = View.GONE
                        return
                    }
                    fragment.binding.titleText.text = showName
                    fragment.binding.subtitleText.text = contentText
                    // Visibility is set last, after both texts are filled in.
                    fragment.binding.container.visibility = View.VISIBLE
                } else {
                    fragment.binding.container.visibility = View.GONE
                }
                return
            }
        }
    }

    /**
     * Each kind maps to one screen and reacts only to source.refresh, ignoring append, prepend and
     * mediator states, so loading later pages never brings the placeholder back. Loading hides the
     * list, shows shimmerLayout and calls b. NotLoading and Error show the list, hide
     * shimmerLayout and call c. Error also shows a toast.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates) {
        when (kind) {
            9 -> {
                val it = loadState
                // LoadState is sealed with Loading, NotLoading and Error, so this when needs no
                // else branch.
                when (val state = it.source.refresh) {
                    is LoadState.Loading -> {
                        val screen = target as ListItemActivityTmdb
                        screen.binding.recyclerView.visibility = View.GONE
                        screen.binding.shimmerLayout.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.b()
                    }
                    is LoadState.NotLoading -> {
                        val screen = target as ListItemActivityTmdb
                        screen.binding.recyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                    }
                    is LoadState.Error -> {
                        val screen = target as ListItemActivityTmdb
                        screen.binding.recyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                        screen.binding.shimmerLayout.visibility = View.GONE
                        val errorState = state.error
                        Toast.makeText(
                            screen,
                            screen.getString(R.string.error_loading_data) + ": " + errorState.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }
            10 -> {
                val it = loadState
                // This handles refresh the same way as kind 9, but on PersonActivity's binding.
                // The toast text is built with a template and gives the same wording.
                when (val state = it.source.refresh) {
                    is LoadState.Loading -> {
                        val screen = target as PersonActivity
                        screen.binding.recyclerView.visibility = View.GONE
                        screen.binding.shimmerLayout.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.b()
                    }
                    is LoadState.NotLoading -> {
                        val screen = target as PersonActivity
                        screen.binding.recyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                    }
                    is LoadState.Error -> {
                        val screen = target as PersonActivity
                        screen.binding.recyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                        screen.binding.shimmerLayout.visibility = View.GONE
                        val errorState = state.error
                        Toast.makeText(
                            screen,
                            "${screen.getString(R.string.error_loading_data)}: ${errorState.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }
            15 -> {
                val it = loadState
                val fragment = target as PagedListFragment
                // Kinds 15, 19, 20 and the final else check isAdded and a non-null view before
                // touching binding, so a state that arrives after the fragment's view is gone
                // changes nothing. Kinds 9, 10, 18 and 22 have no such check.
                if (fragment.isAdded && fragment.view != null) {
                    val loadStateValue = it.source
                    when (val state = loadStateValue.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding.showRecyclerView.visibility = View.GONE
                            fragment.binding.shimmerLayout.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.b()
                        }
                        is LoadState.NotLoading -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                        }
                        is LoadState.Error -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            val errorState = state.error
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.error_loading_data) + ": " + errorState.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return
            }
            // Kind 18 casts to PagedContentFragment separately in each branch and, unlike kind 15,
            // does not check whether the fragment is attached.
            18 -> {
                val it = loadState
                when (val state = it.source.refresh) {
                    is LoadState.Loading -> {
                        val screen = target as PagedContentFragment
                        screen.binding.showRecyclerView.visibility = View.GONE
                        screen.binding.shimmerLayout.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.b()
                    }
                    is LoadState.NotLoading -> {
                        val screen = target as PagedContentFragment
                        screen.binding.showRecyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                    }
                    is LoadState.Error -> {
                        val screen = target as PagedContentFragment
                        screen.binding.showRecyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                        // Unlike the other kinds, this toast shows only the localized text,
                        // without the error's message.
                        Toast.makeText(
                            screen.requireContext(),
                            screen.getString(R.string.error_loading_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }
            19 -> {
                val it = loadState
                val fragment = target as PagedResultsFragment
                if (fragment.isAdded && fragment.view != null) {
                    val loadStateValue = it.source
                    when (val state = loadStateValue.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding.showRecyclerView.visibility = View.GONE
                            fragment.binding.shimmerLayout.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.b()
                        }
                        is LoadState.NotLoading -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                        }
                        is LoadState.Error -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            val errorState = state.error
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.error_loading_data) + ": " + errorState.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return
            }
            20 -> {
                val it = loadState
                val fragment = target as PagedItemsFragment
                if (fragment.isAdded && fragment.view != null) {
                    val loadStateValue = it.source
                    when (val state = loadStateValue.refresh) {
                        is LoadState.Loading -> {
                            // binding is nullable on this fragment, so each access asserts
                            // non-null with !!. These accesses run only after the isAdded and view
                            // check above has passed.
                            fragment.binding!!.showRecyclerView.visibility = View.GONE
                            fragment.binding!!.shimmerLayout.visibility = View.VISIBLE
                            fragment.binding!!.shimmerLayout.b()
                        }
                        is LoadState.NotLoading -> {
                            fragment.binding!!.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding!!.shimmerLayout.visibility = View.GONE
                            fragment.binding!!.shimmerLayout.c()
                        }
                        is LoadState.Error -> {
                            fragment.binding!!.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding!!.shimmerLayout.visibility = View.GONE
                            fragment.binding!!.shimmerLayout.c()
                            fragment.binding!!.shimmerLayout.visibility = View.GONE
                            val errorState = state.error
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.error_loading_data) + ": " + errorState.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return
            }
            // Kind 22 handles refresh the same way as kind 18, but on PagedMediaFragment, and its
            // error toast includes the message.
            22 -> {
                val it = loadState
                when (val state = it.source.refresh) {
                    is LoadState.Loading -> {
                        val screen = target as PagedMediaFragment
                        screen.binding.showRecyclerView.visibility = View.GONE
                        screen.binding.shimmerLayout.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.b()
                    }
                    is LoadState.NotLoading -> {
                        val screen = target as PagedMediaFragment
                        screen.binding.showRecyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                    }
                    is LoadState.Error -> {
                        val screen = target as PagedMediaFragment
                        screen.binding.showRecyclerView.visibility = View.VISIBLE
                        screen.binding.shimmerLayout.visibility = View.GONE
                        screen.binding.shimmerLayout.c()
                        screen.binding.shimmerLayout.visibility = View.GONE
                        val errorState = state.error
                        Toast.makeText(
                            screen.requireContext(),
                            screen.getString(R.string.error_loading_data) + ": " + errorState.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }
            else -> {
                // This branch is reached by kind 23 from invoke and by any other kind not listed
                // above.
                val it = loadState
                val fragment = target as WatchlistFragment
                if (fragment.isAdded && fragment.view != null) {
                    val loadStateValue = it.source
                    when (val state = loadStateValue.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding.showRecyclerView.visibility = View.GONE
                            fragment.binding.shimmerLayout.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.b()
                        }
                        is LoadState.NotLoading -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                        }
                        is LoadState.Error -> {
                            fragment.binding.showRecyclerView.visibility = View.VISIBLE
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            fragment.binding.shimmerLayout.c()
                            fragment.binding.shimmerLayout.visibility = View.GONE
                            val errorState = state.error
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.error_loading_data) + ": " + errorState.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 16 sets a MaterialSwitch in a layout, and every other kind (21 from invoke) sets a
     * SwitchPreferenceCompat. Both copy the Boolean straight across without comparing it to the
     * current state.
     */
    fun onBooleanChanged(value: Boolean) {
        when (kind) {
            16 -> {
                (target as MaterialSwitch).isChecked = value
                return
            }
            else -> {
                (target as SwitchPreferenceCompat).isChecked = value
                return
            }
        }
    }
}
