/*
 * Shows a date picker opened on the current date and reports the picked date as a dd/MM/yyyy
 * string to an OnGetDateSelected listener registered beforehand.
 */
package ae.belrobex.beforeafter.source;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

public class AppDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener{
    /**
     * Must be set through setOnGetDateSelectedListener before the user picks a date, because
     * onDateSet calls it without a null check.
     */
    private OnGetDateSelected date_selected_listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        Log.d("check_date","day: "+day+" Month: "+month+" Year: "+year);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month+1; for example dayOfMonth 5 and month 2 give
        // "05/03/" followed by the year, which is not padded.
        date_selected_listener.getDateSelected(
                String.format(Locale.getDefault(),"%02d",dayOfMonth)
                +"/"+String.format(Locale.getDefault(),"%02d",month+1)
                +"/"+year);
    }

    public void setOnGetDateSelectedListener(OnGetDateSelected listener){
        date_selected_listener = listener;
    }
}
