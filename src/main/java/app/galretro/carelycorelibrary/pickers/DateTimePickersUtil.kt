/*
 * Shows date and time picker dialogs and turns each pick into a formatted string, held in date or
 * time and passed to setDateModel or setTimeModel. The init block seeds both strings from
 * initDate, the moment of construction. A date pick stores selectedDate, and a later time pick
 * builds on it. Picking a time without first picking a date puts it on the construction day.
 */
package app.galretro.carelycorelibrary.pickers

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.utils.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor context is used for the error message and its resources; each show method opens
 * its dialog with the context passed to it.
 */
class DateTimePickersUtil(private val setDateModel : (String)->Unit,
                                private val setTimeModel : (String)->Unit,
                                private val context : Context) {

    var date : String = ""
        private set
    var time : String = ""
        private set


    /**
     * Taken at construction and never moved afterwards, this is the upper bound a picked time must
     * stay below.
     */
    private var initDate : Date = Date()
    private var selectedDate : Date = Date()

    private var dateFormat : SimpleDateFormat? = SimpleDateFormat(DATE_FORMAT)

    private var timeFormat : SimpleDateFormat? = SimpleDateFormat(TIME_FORMAT)

    fun showDatePickerDialog(context: Context) {
        val c = Calendar.getInstance()

        val datePickerDialog =
            DatePickerDialog( context,R.style.datepicker,DatePickerDialog.OnDateSetListener{ view, year, monthOfYear, dayOfMonth ->
                setDate(view
                    ,year,
                    monthOfYear,
                    dayOfMonth)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) )
        // Capping at the current moment keeps days after today out of the date dialog.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }
    fun showTimePickerDialog(context: Context) {
        val c = Calendar.getInstance()

        val timePickerDialog = TimePickerDialog(
            context,R.style.datepicker,  TimePickerDialog.OnTimeSetListener{ view, hourOfDay, minute ->
                setTime(view,hourOfDay, minute)
            },
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            false
        )
        timePickerDialog.show()
    }
    private fun setDate(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Starting from the current moment keeps today's clock time in the result; only year,
        // month and day are replaced below.
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.YEAR, year)
        // The dialog delivers a zero-based month, the same scale Calendar.MONTH uses, so no offset
        // is needed.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // setTime reads this and uses its date part together with the picked hour and minute.
        selectedDate = calendar.time
        val millis = calendar.timeInMillis
        dateFormat?.let {
            this.date = it.format(millis)
            setDateModel(this.date)
        }

    }

    /**
     * The date part comes from selectedDate, and the picked hour and minute are set on it. Seconds
     * and milliseconds are zeroed.
     */
    private fun setTime(view: TimePicker, hourOfDay: Int, minute: Int) {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val millis = calendar.timeInMillis
        timeFormat?.let {
            // The picked time is only accepted when the picked moment is before the initial one; otherwise the initial time is kept
            time = if(calendar.time.before(initDate)) it.format(millis)
            else{
                Util().showMessage(context.resources.getString(R.string.err_time_picker),Toast.LENGTH_SHORT,context)
                it.format(initDate.time)
            }
            setTimeModel(time)

        }

    }

    companion object{
        /**
         * Full weekday and month names come out in the language of the Locale passed in init.
         */
        const val DATE_FORMAT ="EEEE, MMMM dd, yyyy"
        const val TIME_FORMAT ="hh:mm aa"

    }
    /**
     * This runs after the property initializers, so it replaces both formats with default-locale
     * ones and fills date and time before any dialog is shown.
     */
    init {
        initDate  = Date()
        dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        dateFormat?.let {
            date = it.format(initDate)
        }
        timeFormat = SimpleDateFormat(TIME_FORMAT,Locale.getDefault())
        timeFormat?.let {
            time = it.format(initDate)
        }
    }
}
