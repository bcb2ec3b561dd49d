/*
 * Runs the form for creating a loved one: first and last name, a phone number split between a
 * country-code picker and local digits, a gender picked from a dialog, a birthday from a date
 * picker, and conditions chosen in a separate activity. Field handlers and an observer on the full
 * phone push values into AddLovedOneViewModel and recompute whether saving is enabled. Conditions
 * are handed between this screen and the conditions activity through SharedPreferencesHelper, and
 * are cleared on back or success. Saving posts the loved one, then posts each stored condition to
 * the returned URL and finishes with the new item's href.
 */
package app.galretro.community.ui.addlovedone.subviews.addlovedone

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.databinding.AddLovedOneFragmentBinding
import app.galretro.community.model.Condition
import app.galretro.community.model.Gender
import app.galretro.community.model.Link
import app.galretro.community.model.LovedOne
import app.galretro.community.repository.lovedone.CreateLovedOneCallback
import app.galretro.community.repository.lovedone.CreateLovedOneConditionCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.lovedoneconditions.LovedOneConditionsActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.hbb20.CountryCodePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddLovedOneFragment : BaseFragment(),OptionListDialogFragment.Listener {
    companion object {
        fun newInstance() = AddLovedOneFragment().apply { arguments = Bundle() }
        /**
         * DEFAULT_YEAR is the year the birthday picker opens on. ADD_CONDITIONS holds the same
         * number but is only used as the request code for the conditions activity.
         */
        const val DEFAULT_YEAR = 1943
        const val MALE_KEY = "male"
        const val FEMALE_KEY = "female"
        const val MALE_VALUE = "Male"
        const val FEMALE_VALUE = "Female"
        const val ADD_CONDITIONS = 1943
    }

    private lateinit var binding: AddLovedOneFragmentBinding
    private lateinit var addLovedOneViewModel: AddLovedOneViewModel
    private lateinit var genders: MutableList<Gender>
    /**
     * Must be set through setParent before onSaveClicked runs, or reading this lateinit field
     * throws.
     */
    private lateinit var parent: AddLovedOneContract
    /**
     * Filled in onActivityCreated only when a context exists; while it is null, every repository
     * call below is skipped by the safe call.
     */
    internal var repository: LovedOneRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.add_loved_one_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addLovedOneViewModel = ViewModelProviders.of(this).get(AddLovedOneViewModel::class.java)
        binding.viewModel = addLovedOneViewModel
        binding.fragment = this
        binding.setLifecycleOwner(this)
        context?.let { repository = LovedOneRepository.getInstance(it) }
        // The field starts out empty; it is refreshed from stored conditions only when a result
        // comes back from the conditions activity.
        addLovedOneViewModel.setIsConditionsEmpty(true)
        // Registering the phone field lets the picker's fullNumberWithPlus join the chosen country
        // code with the typed digits, which onPhoneChanged reads.
        requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).registerCarrierNumberEditText(requireView().findViewById<EditText>(R.id.editTextPhone))
        // Runs after the view model is obtained because it reads the stored gender key to
        // preselect an option.
        setGenderList()
        requireView().findViewById<TextView>(R.id.editTextNameRequired).visibility = View.GONE
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request and result code, cancel included, so the conditions text always
        // follows the stored list.
        updateConditionsField()
    }

    /**
     * Exactly one option ends up selected; position indexes genders, so Male is 0 and Female is 1.
     */
    override fun onOptionClicked(position: Int) {
        genders.forEach{ g -> g.selected = false}
        genders[position].selected = true
        addLovedOneViewModel.setGender(genders[position].value)
        addLovedOneViewModel.setGenderKey(genders[position].key)
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as AddLovedOneContract
    }

    fun onBackClicked(v: View) {
        onBack()
    }

    /**
     * Save is enabled only when this first name is non-empty, the stored last name is non-empty
     * and the phone error is not true; a null phone error counts as no error. For example, "Ana"
     * with an empty last name disables save.
     */
    fun onNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        addLovedOneViewModel.setName(s.toString())
        addLovedOneViewModel.setNameError(TextUtils.isEmpty(s.toString()))
        if(s.isNotEmpty() && !addLovedOneViewModel.lastName.value.isNullOrEmpty() && addLovedOneViewModel.getPhoneError().value != true){
            addLovedOneViewModel.setIsSaveEnable(true)
        }else{
            addLovedOneViewModel.setIsSaveEnable(false)
        }
    }

    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int){
        addLovedOneViewModel.setLastName(s.toString())
        addLovedOneViewModel.setLastNameError(TextUtils.isEmpty(s.toString()))
        if(s.isNotEmpty() && !addLovedOneViewModel.name.value.isNullOrEmpty() && addLovedOneViewModel.getPhoneError().value != true){
            addLovedOneViewModel.setIsSaveEnable(true)
        }else{
            addLovedOneViewModel.setIsSaveEnable(false)
        }
    }

    fun onPhoneChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val countryCodePicker = requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker)
        // The local digits are set first: the full phone's observer reads them in its check.
        addLovedOneViewModel.setPhoneWithoutCode(requireView().findViewById<EditText>(R.id.editTextPhone)?.text?.toString())
        addLovedOneViewModel.setFullPhone(countryCodePicker?.fullNumberWithPlus)
        // The saved phone takes the full number with country code that was just set.
        addLovedOneViewModel.setPhone(addLovedOneViewModel.fullPhone.value)
    }

    fun showDatePickerDialog(v: View) {
        // The picker opens on today's month and day but in DEFAULT_YEAR.
        val c: Calendar = Calendar.getInstance()
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        context?.let {
            val switchDialog = DatePickerDialog(it,
                R.style.datepicker, DatePickerDialog.OnDateSetListener() { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    setDate(view,year, month, dayOfMonth)
                },
                DEFAULT_YEAR, month, day)
            // Dates after now cannot be picked, so a birthday can never lie in the future.
            switchDialog.datePicker.maxDate = Date().time
            switchDialog.show()
        }
    }

    /**
     * Nothing is sent when either name is empty or the parent returns no URL; a failed create only
     * shows a toast.
     */
    fun onSaveClicked(v: View) {
        Utils().hideSoftKeyboard(v, activity as Activity?)
        val addLovedOneURL = parent.getLovedOneUrl()
        val name = addLovedOneViewModel.name.value
        val lastName = addLovedOneViewModel.lastName.value
        val gender = addLovedOneViewModel.getGender().value
        val phone = addLovedOneViewModel.phone.value
        val dateString = addLovedOneViewModel.getBirthday().value
        val patternFormatter = "yyyy-MM-dd"
        // Uses the same pattern that setDate writes, so the stored string parses back; the
        // birthday stays null when none was picked.
        val formatter = SimpleDateFormat(patternFormatter)
        val birthday = if(!dateString.isNullOrEmpty()) formatter.parse(dateString) else null
        if(!name.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            val createLovedOne = LovedOne(
                birthday = birthday,
                first_name = name,
                gender = gender,
                last_name = lastName,
                phone_number = phone,
                links = LovedOne.Links(Link(""))
            )
            // Filled from the response href; the screen closes only when that href is non-null.
            var careFeedItem : String? = null
            if(addLovedOneURL != null){
                repository?.createLovedOne(object : CreateLovedOneCallback {
                    override fun onItemReturned(lovedOne: app.galretro.community.data.realm.LovedOne) {
                        val responseURL = lovedOne.addConditionUrl
                        careFeedItem = lovedOne.href
                        // Each stored condition is posted separately to the add-condition URL. A
                        // failed condition shows its own toast, but it does not stop the other
                        // posts or the success call below, which does not wait for their
                        // callbacks.
                        responseURL?.let { url ->
                            SharedPreferencesHelper.getCurrentConditions(context)?.let { conditions ->
                                conditions.forEach {
                                    // Only the condition's name is sent, taken from the stored
                                    // string.
                                    val searchCondition = Condition(it, null, Condition.Links(Link("")))
                                    repository?.createLovedOneCondition(object : CreateLovedOneConditionCallback{
                                        override fun onDataNotAvailable() {
                                            context?.let { ctx -> Utils().showMessage(ctx.getString(R.string.error_message), Toast.LENGTH_SHORT, ctx) }
                                        }

                                        override fun onItemReturned(condition: app.galretro.community.data.realm.Condition) {
                                        }
                                    }, searchCondition, url)

                                }
                            }
                        }

                        if(careFeedItem != null) {
                            onSuccesResponse(careFeedItem as String)
                        }
                    }
                    override fun onDataNotAvailable() {
                        context?.let { ctx -> Utils().showMessage(ctx.getString(R.string.error_message), Toast.LENGTH_SHORT, ctx) }
                    }
                }, createLovedOne, addLovedOneURL)
            }
        }
    }

    /**
     * Stored conditions are cleared first, then the href goes back to the starting activity under
     * this extra key with RESULT_OK.
     */
    internal fun onSuccesResponse(careFeedItem: String){
        // As onBack: the next add flow does not start with this one's conditions.
        SharedPreferencesHelper.setCurrentConditions(context, ArrayList())
        val result = Intent().apply{
            putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        }
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    fun goToAddConditions(v: View) {
        // The current stored list is passed along, so the conditions screen opens with the earlier
        // picks.
        val intent = Intent(context, LovedOneConditionsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP}
        val currentConditions = SharedPreferencesHelper.getCurrentConditions(context)
        intent.putStringArrayListExtra("app.galretro.community.ui.addlovedone::CURRENT_CONDITIONS",currentConditions)
        startActivityForResult(intent, ADD_CONDITIONS)
    }

    fun displayGender(v: View) {
        OptionListDialogFragment.newInstance(genders).show(
            childFragmentManager,
            "dialog"
        )
    }

    /**
     * The calendar starts at now and only its date fields are replaced. For example, year 1943,
     * month 0 and day 5 format as "1943-01-05", because months count from zero.
     */
    private fun setDate(view: DatePicker, year: Int, month: Int, day: Int) {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = day

        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.timeInMillis)
        addLovedOneViewModel.setBirthday(dateString)
    }

    private fun setGenderList(){
        genders = mutableListOf()
        // Each option is marked selected when its key matches the key already in the view model,
        // so a kept gender stays checked.
        genders.add(Gender(MALE_VALUE,MALE_KEY,MALE_KEY == addLovedOneViewModel.getGenderKey().value ))
        genders.add(Gender(FEMALE_VALUE,FEMALE_KEY,FEMALE_KEY == addLovedOneViewModel.getGenderKey().value ))
    }

    private fun observeViewModel(){
        addLovedOneViewModel.getGender().observe(this,object : Observer<String> {
            override fun onChanged(gender: String) {
                // An empty gender shows the no-gender notice; INVISIBLE hides it but keeps its
                // layout space.
                if(gender.isEmpty()) requireView().findViewById<TextView>(R.id.textViewNoGender)?.visibility = View.VISIBLE
                else requireView().findViewById<TextView>(R.id.textViewNoGender)?.visibility = View.INVISIBLE
            }
        })
        addLovedOneViewModel.fullPhone.observe(this,object : Observer<String> {
            override fun onChanged (fullPhone: String) {
                // An invalid number counts as an error only when local digits were typed, so a
                // field left empty apart from the country code leaves the phone optional.
                if(!Utils().isPhoneValid(fullPhone,activity as Activity?)){
                    addLovedOneViewModel.setPhoneError(
                        addLovedOneViewModel.phoneWithoutCode.value.isNullOrEmpty().not())
                }else{
                    addLovedOneViewModel.setPhoneError(false)
                }
                // This repeats the save rule from the name handlers, because phone edits reach the
                // save state only through this observer.
                if(!addLovedOneViewModel.name.value.isNullOrEmpty() && !addLovedOneViewModel.lastName.value.isNullOrEmpty() && addLovedOneViewModel.getPhoneError().value != true){
                    addLovedOneViewModel.setIsSaveEnable(true)
                }else{
                    addLovedOneViewModel.setIsSaveEnable(false)
                }
            }
        })
    }

    private fun updateConditionsField(){
        // Conditions are joined with " , ", so ["A", "B"] becomes "A , B". When no stored list
        // exists, the text is set to empty and the empty flag keeps its old value.
        var conditionsString = ""
        SharedPreferencesHelper.getCurrentConditions(context)?.let {
            if(it.size > 0){
                addLovedOneViewModel.setIsConditionsEmpty(false)
                it.forEach { cond ->
                    if(conditionsString.isNotEmpty() && conditionsString.isBlank().not()) {
                        conditionsString = "$conditionsString , $cond"
                    }else{
                        conditionsString = cond
                    }
                }
            }else{
                addLovedOneViewModel.setIsConditionsEmpty(true)
            }
        }
        addLovedOneViewModel.setConditions(conditionsString)
    }

    /**
     * Stored conditions are cleared before leaving, so the next add flow starts with none.
     */
    private fun onBack() {
        SharedPreferencesHelper.setCurrentConditions(context, ArrayList())
        Utils().hideSoftKeyboard(view, activity as Activity?)
        activity?.onBackPressed()
    }
}
