/*
 * Shows a date picker dialog opened on a given Date and passes the chosen day back as a Date
 * through a ResultCallback. The date is saved in the instance state so a re-created dialog reopens
 * on it; the callback is not saved and instead falls back to the hosting Activity when it
 * implements ResultCallback. The callback fires at most once per instance.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import app.callback.ResultCallback;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {



    private Date date;
    private Calendar calendar;
    private ResultCallback callback;


    public DatePickerFragment() {
        // Used when the system re-creates the dialog, e.g. after rotation.
    }

    public DatePickerFragment(Date date, ResultCallback callback) {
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
        // date must be non-null here, coming either from the constructor or from the saved state.
        calendar.setTime(date);
        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {

        // Only year, month and day change, so the time of day of the original date carries into
        // the result.
        calendar.set(year, month, day);
        if (callback != null) {
            callback.onResult(calendar.getTime());
        }
        // Cleared so this fragment cannot call the same callback twice.
        callback = null;
    }
}
