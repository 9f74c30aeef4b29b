/*
 * Shows a time picker dialog opened on a given Date and returns that Date with the chosen hour and
 * minute through a ResultCallback. The date survives re-creation through the instance state; the
 * callback does not, and falls back to the hosting Activity when it implements ResultCallback. The
 * callback fires at most once per instance.
 */
package app.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import app.callback.ResultCallback;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    Calendar calendar;
    ResultCallback callback;
    Date date;

    public TimePickerFragment() {
        // Used when the system re-creates the dialog, e.g. after rotation.
    }

    public TimePickerFragment(Date date, ResultCallback callback) {
        this.date = date;
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Re-created by the system, the dialog answers the screen that hosts it.
        if (callback == null && context instanceof ResultCallback) {
            callback = (ResultCallback) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("date", date);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            date = (Date) savedInstanceState.getSerializable("date");
        }
        calendar = Calendar.getInstance();
        // date must be non-null here, coming from the constructor or from the saved state.
        calendar.setTime(date);
        // The clock shows 12 or 24 hours to match the device setting.
        return new TimePickerDialog(getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only hour and minute change; the day, seconds and milliseconds of the original date
        // carry over.
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);

        if (callback != null) {
            callback.onResult(calendar.getTime());
        }
        // Cleared so this fragment cannot call the same callback twice.
        callback = null;
    }
}
