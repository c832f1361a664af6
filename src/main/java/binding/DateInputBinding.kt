/*
 * Holds one date text field, which ControlsActivity hands to HintMergeCallback.
 */
package binding

import com.google.android.material.textfield.TextInputEditText

class DateInputBinding(val dateInput: TextInputEditText)
