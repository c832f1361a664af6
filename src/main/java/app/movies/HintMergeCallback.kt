/*
 * Picks one of three two-argument callbacks by mode: mode 0 pushes a captured page hint into the
 * prepend and append hint states, mode 1 writes a year and an optional month into a date field,
 * and any other mode compares two JSON entries by their parsed dates. The captured value must
 * match the type its mode expects, or the cast throws.
 */
package app.movies

import android.text.Editable
import binding.DateInputBinding
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import org.json.JSONObject
import ui.ListFragment

class HintMergeCallback(
    val mode: Int,
    val captured: Any
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        when (mode) {
            0 -> {
                val prependHint = p1 as HintState
                val appendHint = p2 as HintState

                val hint = captured as PageHint

                // The stored hint and its update channel change together, and only on a side where
                // this call returns true.
                if (h8.a0_2.w(hint, prependHint.hint, LoadDirection.PREPEND)) {
                    prependHint.hint = hint
                    prependHint.updates.offer(hint)
                }

                if (h8.a0_2.w(hint, appendHint.hint, LoadDirection.APPEND)) {
                    appendHint.hint = hint
                    appendHint.updates.offer(hint)
                }
            }

            1 -> {
                val year = (p1 as Number).toInt()
                val month = p2 as Int?

                val binding = (captured as DateInputBinding).dateInput as TextInputEditText

                // With no month the field reads like 2024-00-00; with month 3 the format below
                // gives 2024-03-00, and the day is always 00.
                if (month == null) {
                    binding.setText(Editable.Factory.getInstance().newEditable("$year-00-00"))

                    return Unit
                }

                binding.setText(
                    Editable.Factory.getInstance().newEditable(
                        String.format(
                            Locale.ENGLISH,
                            "%d-%02d-00",
                            year,
                            month
                        )
                    )
                )
            }

            else -> {
                val first = p1 as JSONObject
                val second = p2 as JSONObject

                val fragment = captured as ListFragment

                val firstDate = ListFragment.parseDate(fragment, first)
                val secondDate = ListFragment.parseDate(fragment, second)

                // Newest first; entries without a date go last.
                if (firstDate == null && secondDate == null)
                    return 0

                if (firstDate == null)
                    return 1

                if (secondDate == null)
                    return -1

                // The order is reversed: if first has the later date, the result is negative, so
                // first sorts ahead.
                return secondDate.compareTo(firstDate)
            }
        }

        // Modes 0 and 1 return Unit; only the comparing mode returns an Int.
        return Unit
    }
}
